/*
 * Holds only a gust speed from the "Speed" key, null when absent.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentWindGust(
    @Json(name = "Speed")
    var speed: CurrentSpeed? = null
)
