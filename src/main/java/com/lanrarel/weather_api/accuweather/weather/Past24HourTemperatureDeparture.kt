/*
 * Holds optional Metric and Imperial values for the JSON keys of those names, with null defaults.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Past24HourTemperatureDeparture(
  @Json(name = "Metric") var metric: Metric? = null,
  @Json(name = "Imperial") var imperial: Imperial? = null
)
