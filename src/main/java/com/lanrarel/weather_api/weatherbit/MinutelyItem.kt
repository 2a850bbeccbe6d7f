/*
 * Holds six nullable values read from the JSON keys temp, timestamp_local, precip, timestamp_utc,
 * snow and ts; each defaults to null when its key is absent.
 */
package com.lanrarel.weather_api.weatherbit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MinutelyItem(
    @Json(name = "temp") val temp: Float? = null,
    @Json(name = "timestamp_local") val timestampLocal: String? = null,
    @Json(name = "precip") val precip: Float? = null,
    @Json(name = "timestamp_utc") val timestampUtc: String? = null,
    @Json(name = "snow") val snow: Float? = null,
    @Json(name = "ts") val ts: Int? = null
)
