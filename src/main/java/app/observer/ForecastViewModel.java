package app.observer;

import androidx.lifecycle.LiveData;

import com.lanrarel.shared_resources.weatherdata.model.Forecast;

import java.util.List;
import java.util.function.Function;

/**
 * Holds the weather's summary and hourly forecasts, each with the result its mapper makes of it, and the forecast lists the
 * weather-now panels show: the weather's result is the days the forecast list and daily chart show, the hourly forecasts'
 * result the hours the hourly list and hourly chart show.
 */
public final class ForecastViewModel {
    public final LiveData summaryData = new LiveData();

    public final LiveData forecastData = new LiveData();

    public final LiveData<List<Forecast>> forecasts = new LiveData<>();

    public final LiveData<List<Forecast>> hourlyForecasts = new LiveData<>();

    public final LiveData<List<Forecast>> chartForecasts = forecasts;

    public final LiveData<List<Forecast>> hourlyChartForecasts = hourlyForecasts;

    public final LiveData weatherResult = forecasts;

    public final LiveData forecastResult = hourlyForecasts;

    public final Function weatherMapper;

    public final Function forecastMapper;

    public ForecastViewModel(Function weatherMapper, Function forecastMapper) {
        this.weatherMapper = weatherMapper;
        this.forecastMapper = forecastMapper;
    }
}
