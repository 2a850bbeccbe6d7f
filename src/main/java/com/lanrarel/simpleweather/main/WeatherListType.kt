package com.lanrarel.simpleweather.main

/** Which list the weather list screen shows. */
enum class WeatherListType {
    FORECAST
}
