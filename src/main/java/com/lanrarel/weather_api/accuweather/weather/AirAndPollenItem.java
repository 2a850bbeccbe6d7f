package com.lanrarel.weather_api.accuweather.weather;

import com.squareup.moshi.Json;

/** One air quality or pollen level of a day (Name: Grass, Tree, Ragweed, Mold, AirQuality, UVIndex). */
public class AirAndPollenItem {
    @Json(name = "Name")
    public String name;

    @Json(name = "Value")
    public Integer value;

    @Json(name = "Category")
    public String category;
}
