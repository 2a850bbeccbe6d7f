/*
 * Holds one daily forecast entry read from JSON: a dt value, precipitation, uv, temperatures under
 * the key T, and weather12H, humidity and sun data. Every field is nullable and defaults to null,
 * so absent keys stay null.
 */
package com.lanrarel.weather_api.meteofrance.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DailyForecastItem(
    @field:Json(name = "dt")
    var dt: Long? = null,
    @field:Json(name = "precipitation")
    var precipitation: Precipitation? = null,
    @field:Json(name = "uv")
    var uv: Float? = null,
    @field:Json(name = "T")
    var T: DailyForecastTemp? = null,
    @field:Json(name = "weather12H")
    var weather12H: Weather12H? = null,
    @field:Json(name = "humidity")
    var humidity: Humidity? = null,
    @field:Json(name = "sun")
    var sun: Sun? = null
)
