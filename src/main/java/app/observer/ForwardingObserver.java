/*
 * An observer that routes each change by kind. Kind 0 takes a weather value and sets its details,
 * or null, on a DetailsViewModel's detailsData. Any other kind passes the value unchanged to a
 * ValueCollector's send.
 */
package app.observer;

import flows.ValueCollector;
import flows.ValueSink;

import androidx.lifecycle.Observer;

public final class ForwardingObserver implements Observer {
    public final int kind;

    public final Object target;

    public ForwardingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
        case 0:
            com.lanrarel.shared_resources.weatherdata.model.Weather weather = (com.lanrarel.shared_resources.weatherdata.model.Weather) value;
            ((DetailsViewModel) this.target).detailsData.setValue(weather != null ? weather.getDetails() : null);
            return;
        default:
            ((ValueCollector) (ValueSink) this.target).send(value);
            return;
        }
    }
}
