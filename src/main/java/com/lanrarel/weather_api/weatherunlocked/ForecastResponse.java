package com.lanrarel.weather_api.weatherunlocked;

import java.util.List;

/** The WeatherUnlocked forecast response: one item a day. */
public class ForecastResponse {
    private List<DaysItem> days;

    public List<DaysItem> getDays() {
        return days;
    }

    public void setDays(List<DaysItem> days) {
        this.days = days;
    }
}
