/*
 * Holds wind speed and direction, read from the "Speed" and "Direction" JSON keys; each is null
 * when absent.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentWind(
    @Json(name = "Speed")
    var speed: CurrentSpeed? = null,
    @Json(name = "Direction")
    var direction: CurrentDirection? = null
)
