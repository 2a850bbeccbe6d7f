/*
 * An observer that feeds a ForecastViewModel from one of two sources chosen by kind. Kind 0 takes
 * a weather value and sets its summary, or null, along with the mapped weather result. Any other
 * kind takes an hourly forecast list, stores it, and sets the mapped forecast result.
 */
package app.observer;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ViewModelObserver implements Observer {
    public final int kind;

    public final ForecastViewModel owner;

    public ViewModelObserver(ForecastViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
        case 0: {
            com.lanrarel.shared_resources.weatherdata.model.Weather weather = (com.lanrarel.shared_resources.weatherdata.model.Weather) value;
            ForecastViewModel owner = this.owner;
            owner.summaryData.setValue(weather != null ? weather.getSummary() : null);
            // weatherMapper is called even when the weather value is null.
            owner.weatherResult.setValue(owner.weatherMapper.apply(weather));
            return;
        }
        default: {
            List hourlyForecasts = (List) value;
            ForecastViewModel owner = this.owner;
            owner.forecastData.setValue(hourlyForecasts);
            owner.forecastResult.setValue(owner.forecastMapper.apply(hourlyForecasts));
            return;
        }
        }
    }
}
