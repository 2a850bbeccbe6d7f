/*
 * Holds metric and imperial temperature text plus an optional integer period high and low, each
 * defaulting to null when the JSON omits it.
 */
package com.lanrarel.weather_api.eccc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyTemperature(
    @Json(name = "metric")
    val metric: String? = null,
    @Json(name = "imperial")
    val imperial: String? = null,
    @Json(name = "periodHigh")
    val periodHigh: Int? = null,
    @Json(name = "periodLow")
    val periodLow: Int? = null
)
