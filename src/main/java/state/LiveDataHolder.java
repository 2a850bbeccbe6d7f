package state;

import J9.o0_2;

/** A changeable value that bindings follow. */
public class LiveDataHolder extends o0_2 implements ObservableState {
    public LiveDataHolder(Object initialValue) {
        super(initialValue);
    }

    public Object getValue() {
        return super.getValue();
    }
}
