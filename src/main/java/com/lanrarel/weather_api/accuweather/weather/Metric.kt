package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three properties default to null, so any subset of the keys deserializes.
 */
@JsonClass(generateAdapter = true)
data class Metric(
    @field:Json(name = "UnitType")
    val unitType: Int? = null,
    @field:Json(name = "Value")
    val value: Float? = null,
    @field:Json(name = "Unit")
    val unit: String? = null
)
