package com.lanrarel.weather_api.weatherkit;

/**
 * No file gives the keys of this object: Moshi reads it as an empty object, skipping what it holds,
 * and writes it as {}.
 */
public class DayWeatherConditions {
}
