package app.observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.util.function.Function;

/** Joins the weather and its forecast list into one value, made by the combiner from a Pair of the two. */
public final class CombinedForecastViewModel {
    public final MediatorLiveData combined = new MediatorLiveData();

    public final LiveData weatherSource;

    public final LiveData forecastSource;

    public final Function combiner;

    public CombinedForecastViewModel(LiveData weatherSource, LiveData forecastSource, Function combiner) {
        this.weatherSource = weatherSource;
        this.forecastSource = forecastSource;
        this.combiner = combiner;
    }
}
