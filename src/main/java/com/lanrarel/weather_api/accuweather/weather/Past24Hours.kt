/*
 * Pairs optional Metric and Imperial values from same-named JSON keys, both defaulting to null.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Past24Hours(
  @Json(name = "Metric") var metric: Metric? = null,
  @Json(name = "Imperial") var imperial: Imperial? = null
)
