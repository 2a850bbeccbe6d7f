package com.lanrarel.weather_api.meteofrance.weather

import moshi.Json
import moshi.JsonClass

/**
 * Each bound may be missing; all three default to null.
 */
@JsonClass(generateAdapter = true)
public data class DailyForecastTemp(
    @field:Json(name = "min")
    var min: Float? = null,
    @field:Json(name = "max")
    var max: Float? = null,
    @field:Json(name = "sea")
    var sea: Float? = null
)
