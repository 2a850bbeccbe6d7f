/*
 * Holds the timezone, lon and lat keys of a JSON object in mutable properties that stay null when
 * a key is absent.
 */
package com.lanrarel.weather_api.meteofrance.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CurrentsPosition(
    @field:Json(name = "timezone")
    var timezone: String? = null,
    @field:Json(name = "lon")
    var lon: Float? = null,
    @field:Json(name = "lat")
    var lat: Float? = null
)
