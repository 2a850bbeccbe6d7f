package flow;

import J9.Z_2;

/** The read-only view of a LiveDataHolder that a view model hands to its bindings. */
public class ForecastHolder extends Z_2 implements ObservableState {
    public final LiveDataHolder source;

    public ForecastHolder(LiveDataHolder source) {
        super(source);
        this.source = source;
    }
}
