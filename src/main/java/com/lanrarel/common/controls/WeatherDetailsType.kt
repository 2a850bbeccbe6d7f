package com.lanrarel.common.controls

/** The kinds of weather detail the screens list. */
enum class WeatherDetailsType {
    FEELSLIKE
}
