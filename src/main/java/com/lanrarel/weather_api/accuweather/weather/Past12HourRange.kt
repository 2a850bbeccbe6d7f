package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi resolves Past12HourRangeJsonAdapter from this class's name, so the two names must stay in
 * step.
 */
@JsonClass(generateAdapter = true)
data class Past12HourRange(
  @Json(name = "Minimum") var minimum: CurrentMinimum? = null,
  @Json(name = "Maximum") var maximum: CurrentMaximum? = null
)
