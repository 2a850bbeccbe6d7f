/*
 * Holds one part-of-day forecast whose JSON keys match the property names. windDirection is the
 * only property with a default, so it is the only key the JSON may omit.
 */
package com.lanrarel.weather_api.weatherkit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DayPartForecast(
    @Json(name = "cloudCover") val cloudCover: Float,
    @Json(name = "conditionCode") val conditionCode: String,
    @Json(name = "forecastEnd") val forecastEnd: String,
    @Json(name = "forecastStart") val forecastStart: String,
    @Json(name = "humidity") val humidity: Float,
    @Json(name = "precipitationAmount") val precipitationAmount: Float,
    @Json(name = "precipitationChance") val precipitationChance: Float,
    @Json(name = "precipitationType") val precipitationType: String,
    @Json(name = "snowfallAmount") val snowfallAmount: Float,
    @Json(name = "windDirection") val windDirection: Int? = null,
    @Json(name = "windSpeed") val windSpeed: Float
)
