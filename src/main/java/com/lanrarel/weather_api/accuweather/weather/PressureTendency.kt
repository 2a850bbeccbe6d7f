/*
 * Holds a pressure tendency's code and localized text, both nullable with null defaults, under
 * capitalized JSON keys.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PressureTendency(
    @field:Json(name = "Code")
    val code: String? = null,
    @field:Json(name = "LocalizedText")
    val localizedText: String? = null
)
