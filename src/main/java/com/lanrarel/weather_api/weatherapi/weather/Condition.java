package com.lanrarel.weather_api.weatherapi.weather;

/**
 * No file gives the keys of this object: Moshi reads it as an empty object, skipping what it holds,
 * and writes it as {}.
 */
public class Condition {
}
