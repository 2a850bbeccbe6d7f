package app.weather.model;

import java.util.Map;

/** A forecast card with one temperature and no details text. */
public class ForecastItemSimple extends ForecastItem {
    public ForecastItemSimple(String title, String icon, String temperature, String summary, Map<String, ?> forecast) {
        super(title, icon, temperature, summary, "", forecast);
    }
}
