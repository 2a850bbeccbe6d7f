package com.lanrarel.weather_api.weatherapi.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi picks up ForecastResponseJsonAdapter through generateAdapter. Every property defaults to
 * null, so any key may be absent.
 */
@JsonClass(generateAdapter = true)
data class ForecastResponse(
    @Json(name = "alerts") val alerts: Alerts? = null,
    @Json(name = "current") val current: Current? = null,
    @Json(name = "location") val location: Location? = null,
    @Json(name = "forecast") val forecast: Forecast? = null,
)
