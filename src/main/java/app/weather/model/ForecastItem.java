package app.weather.model;

import java.util.Map;

/**
 * A forecast card's item: its title, icon, temperature, summary (the body that opens the card when it is wider
 * than its line), details text and the forecast entries its grid shows.
 */
public class ForecastItem {
    private final String title;
    private final String icon;
    private final String temperature;
    private final String summary;
    private final String details;
    private final Map<String, ?> forecast;

    public ForecastItem(String title, String icon, String temperature, String summary, String details, Map<String, ?> forecast) {
        this.title = title;
        this.icon = icon;
        this.temperature = temperature;
        this.summary = summary;
        this.details = details;
        this.forecast = forecast;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getSummary() {
        return summary;
    }

    public String getBody() {
        return summary;
    }

    public String getDetails() {
        return details;
    }

    public Map<String, ?> getForecast() {
        return forecast;
    }
}
