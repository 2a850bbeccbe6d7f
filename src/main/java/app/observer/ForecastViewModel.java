package app.observer;

import androidx.lifecycle.LiveData;

import com.lanrarel.shared_resources.weatherdata.model.Forecast;

import java.util.List;
import java.util.function.Function;

/** Holds the weather's summary and hourly forecasts, each with the result its mapper makes of it, and the forecast lists the weather-now panels show. */
public final class ForecastViewModel {
    public final LiveData summaryData = new LiveData();

    public final LiveData weatherResult = new LiveData();

    public final LiveData forecastData = new LiveData();

    public final LiveData forecastResult = new LiveData();

    public final LiveData<List<Forecast>> forecasts = new LiveData<>();

    public final LiveData<List<Forecast>> hourlyForecasts = new LiveData<>();

    public final LiveData<List<Forecast>> chartForecasts = new LiveData<>();

    public final LiveData<List<Forecast>> hourlyChartForecasts = new LiveData<>();

    public final Function weatherMapper;

    public final Function forecastMapper;

    public ForecastViewModel(Function weatherMapper, Function forecastMapper) {
        this.weatherMapper = weatherMapper;
        this.forecastMapper = forecastMapper;
    }
}
