package viewmodel;

import model.LocationModel;

/** The weather of the location shown, as the weather-now cards read it. */
public class WeatherViewModel {
    public final state.LiveDataHolder forecastData = new state.LiveDataHolder(null);
    public final state.ForecastHolder forecast = new state.ForecastHolder(forecastData);
    public final flow.LiveDataHolder locationData = new flow.LiveDataHolder(null);
    public final flow.ForecastHolder locationHolder = new flow.ForecastHolder(locationData);
    public final flow.ForecastHolder alerts = new flow.ForecastHolder(new flow.LiveDataHolder(null));
    public final flow.ForecastHolder conditions = new flow.ForecastHolder(new flow.LiveDataHolder(null));
    public final kotlinx.coroutines.flow.MutableStateFlow<com.lanrarel.shared_resources.weatherdata.model.Weather> weather = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /** Shows a location's weather: the cards and the location header hear of it. */
    public void setLocation(LocationModel location) {
        forecastData.setValue(location);
        locationData.setValue(location);
    }
}
