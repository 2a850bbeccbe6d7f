package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi looks up PressureJsonAdapter by this class's name. The null defaults let either key be
 * missing.
 */
@JsonClass(generateAdapter = true)
data class Pressure(
  @Json(name = "Metric") var metric: Metric? = null,
  @Json(name = "Imperial") var imperial: Imperial? = null
)
