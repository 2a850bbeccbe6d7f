package app.weather.model;

import java.util.Map;

/** A forecast card with high and low temperatures and a details text. */
public class ForecastItemDetailed extends ForecastItem {
    private final String temperatureLow;

    public ForecastItemDetailed(String title, String icon, String temperature, String temperatureLow, String summary,
            String details, Map<String, ?> forecast) {
        super(title, icon, temperature, summary, details, forecast);
        this.temperatureLow = temperatureLow;
    }

    public String getTemperatureLow() {
        return temperatureLow;
    }
}
