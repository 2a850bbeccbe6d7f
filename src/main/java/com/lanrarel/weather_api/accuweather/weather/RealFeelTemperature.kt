/*
 * Holds a real-feel temperature as unit type, value and unit, all nullable, defaulting to null,
 * with capitalized JSON keys.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RealFeelTemperature(
    @field:Json(name = "UnitType")
    val unitType: Int? = null,
    @field:Json(name = "Value")
    val value: Float? = null,
    @field:Json(name = "Unit")
    val unit: String? = null
)
