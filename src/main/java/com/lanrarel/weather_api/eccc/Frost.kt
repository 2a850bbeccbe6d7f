/*
 * Wraps one optional summary string, null when the JSON omits it.
 */
package com.lanrarel.weather_api.eccc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Frost(
    @Json(name = "textSummary")
    val textSummary: String? = null
)
