/*
 * Holds the min, max and sea float values for a daily forecast, each nullable and null when its
 * key is missing.
 */
package com.lanrarel.weather_api.meteofrance.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class DailyForecastTemp(
    @field:Json(name = "min")
    var min: Float? = null,
    @field:Json(name = "max")
    var max: Float? = null,
    @field:Json(name = "sea")
    var sea: Float? = null
)
