package com.lanrarel.weather_api.accuweather.weather;

import com.squareup.moshi.Json;
import java.util.List;

/** One day of AccuWeather's daily forecast, as far as its air and pollen levels. */
public class DailyForecastsItem {
    @Json(name = "AirAndPollen")
    public List<AirAndPollenItem> pollenData;
}
