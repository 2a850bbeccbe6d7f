/*
 * An observer that merges a weather value and a forecast list into one value on the owning view
 * model's combined MediatorLiveData. Kind 0 receives the weather and pairs it with the forecast
 * source's current value. Any other kind receives the list and pairs it with the weather source's
 * current value. Either way, the pair goes through the owner's combiner and the result is set.
 */
package app.observer;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.Pair;

public final class CombinedWeatherObserver implements Observer {
    public final int kind;

    public final CombinedForecastViewModel owner;

    public CombinedWeatherObserver(CombinedForecastViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
        case 0: {
            com.lanrarel.shared_resources.weatherdata.model.Weather weather = (com.lanrarel.shared_resources.weatherdata.model.Weather) value;
            CombinedForecastViewModel owner = this.owner;
            MediatorLiveData combined = owner.combined;
            // When there is no forecast source, the pair's second slot is null, so the combiner
            // receives a half-empty pair.
            Pair pair = new Pair(weather, owner.forecastSource != null ? (List) owner.forecastSource.getValue() : null);
            combined.setValue(owner.combiner.apply(pair));
            return;
        }
        default: {
            List list = (List) value;
            CombinedForecastViewModel owner = this.owner;
            MediatorLiveData combined = owner.combined;
            Pair pair = new Pair(owner.weatherSource != null ? (com.lanrarel.shared_resources.weatherdata.model.Weather) owner.weatherSource.getValue() : null, list);
            combined.setValue(owner.combiner.apply(pair));
            return;
        }
        }
    }
}
