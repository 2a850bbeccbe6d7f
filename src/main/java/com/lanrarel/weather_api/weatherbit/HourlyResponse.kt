/*
 * Holds seven nullable values read from snake_case JSON keys, including a list of
 * HourlyForecastDataItem under "data". Each defaults to null when its key is absent, and the
 * annotation requests a generated Moshi adapter.
 */
package com.lanrarel.weather_api.weatherbit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HourlyResponse(
    @Json(name = "country_code") val countryCode: String? = null,
    @Json(name = "city_name") val cityName: String? = null,
    @Json(name = "data") val data: List<HourlyForecastDataItem>? = null,
    @Json(name = "timezone") val timezone: String? = null,
    @Json(name = "lon") val lon: Float? = null,
    @Json(name = "state_code") val stateCode: String? = null,
    @Json(name = "lat") val lat: Float? = null,
)
