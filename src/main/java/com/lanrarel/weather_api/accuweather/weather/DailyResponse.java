package com.lanrarel.weather_api.accuweather.weather;

import com.squareup.moshi.Json;
import java.util.List;

/** AccuWeather's daily forecast answer: its days. */
public class DailyResponse {
    @Json(name = "DailyForecasts")
    public List<DailyForecastsItem> dailyForecasts;
}
