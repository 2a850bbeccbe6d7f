package com.lanrarel.weather_api.weatherbit;

/**
 * No file gives the keys of this object: Moshi reads it as an empty object, skipping what it holds,
 * and writes it as {}.
 */
public class ForecastWeather {
}
