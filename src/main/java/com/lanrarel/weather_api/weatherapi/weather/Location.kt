/*
 * Holds one place's name, region, country, coordinates, time zone id and local time, each mapped
 * to its JSON key and defaulting to null when absent.
 */
package com.lanrarel.weather_api.weatherapi.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "localtime") val localtime: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "localtime_epoch") val localtimeEpoch: Long? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "lon") val lon: Float? = null,
    @Json(name = "region") val region: String? = null,
    @Json(name = "lat") val lat: Float? = null,
    @Json(name = "tz_id") val tzId: String? = null,
)
