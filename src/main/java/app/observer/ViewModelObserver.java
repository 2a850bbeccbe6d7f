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
    public final void onChanged(Object what) {
        switch (this.kind) {
        case 0: {
            com.lanrarel.shared_resources.weatherdata.model.Weather weather = (com.lanrarel.shared_resources.weatherdata.model.Weather) what;
            ForecastViewModel owner = this.owner;
            owner.summaryData.setValue(weather != null ? weather.getSummary() : null);
            owner.weatherResult.setValue(owner.weatherMapper.apply(weather));
            return;
        }
        default: {
            List hourlyForecasts = (List) what;
            ForecastViewModel owner = this.owner;
            owner.forecastData.setValue(hourlyForecasts);
            owner.forecastResult.setValue(owner.forecastMapper.apply(hourlyForecasts));
            return;
        }
        }
    }
}
