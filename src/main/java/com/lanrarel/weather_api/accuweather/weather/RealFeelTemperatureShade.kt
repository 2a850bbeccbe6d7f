/*
 * Pairs an optional minimum and maximum, read from the "Minimum" and "Maximum" JSON keys and
 * defaulting to null.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealFeelTemperatureShade(
    @field:Json(name = "Minimum")
    val minimum: Minimum? = null,
    @field:Json(name = "Maximum")
    val maximum: Maximum? = null
)
