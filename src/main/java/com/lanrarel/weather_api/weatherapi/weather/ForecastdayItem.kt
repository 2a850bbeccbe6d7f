/*
 * Holds one forecast day read from JSON: date text and epoch, astro and day data, and hourly
 * entries, all nullable and defaulting to null.
 */
package com.lanrarel.weather_api.weatherapi.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForecastdayItem(@field:Json(name = "date") var date: String? = null,

    @field:Json(name = "astro") var astro: Astro? = null,

    @field:Json(name = "date_epoch") var dateEpoch: Long? = null,

    @field:Json(name = "hour") var hour: List<HourItem?>? = null,

    @field:Json(name = "day") var day: Day? = null)
