package com.lanrarel.weather_api.weatherkit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only metadata is required; name, days and learnMoreURL default to null when absent.
 */
@JsonClass(generateAdapter = true)
data class DailyForecast(
    @Json(name = "name") val name: String? = null,
    @Json(name = "metadata") val metadata: Metadata,
    @Json(name = "days") val days: List<DayWeatherConditions>? = null,
    @Json(name = "learnMoreURL") val learnMoreURL: String? = null
)
