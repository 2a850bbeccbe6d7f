/*
 * Holds a JSON object's Metric and Imperial parts; either may be missing and then stays null.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentVisibility(
    @Json(name = "Metric")
    var metric: Metric? = null,
    @Json(name = "Imperial")
    var imperial: Imperial? = null
)
