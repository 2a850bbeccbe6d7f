/*
 * Holds a snow amount as unit type, value and unit, each nullable with a null default and a
 * capitalized JSON key.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Snow(
    @field:Json(name = "UnitType")
    val unitType: Int? = null,
    @field:Json(name = "Value")
    val value: Float? = null,
    @field:Json(name = "Unit")
    val unit: String? = null
)
