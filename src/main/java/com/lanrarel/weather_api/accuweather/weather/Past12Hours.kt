/*
 * Holds optional Metric and Imperial readings, read from same-named JSON keys and defaulting to
 * null.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Past12Hours(
  @Json(name = "Metric") var metric: Metric? = null,
  @Json(name = "Imperial") var imperial: Imperial? = null
)
