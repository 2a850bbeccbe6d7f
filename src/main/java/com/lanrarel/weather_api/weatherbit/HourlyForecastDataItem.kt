/*
 * Holds one hourly forecast item read from JSON, with 28 keys each mapped to a nullable property
 * that defaults to null, so any key may be missing. Numeric keys are read as Float or Int, and
 * text and timestamp keys as String.
 */
package com.lanrarel.weather_api.weatherbit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Snake-case keys map to camel-case names, for example wind_gust_spd to windGustSpd. Both
 * wind_cdir and wind_cdir_full are strings while wind_dir is an Int. Likewise, ts is an Int while
 * timestamp_local and timestamp_utc stay strings.
 */
@JsonClass(generateAdapter = true)
data class HourlyForecastDataItem(
    @Json(name = "pres") val pres: Float? = null,
    @Json(name = "pod") val pod: String? = null,
    @Json(name = "wind_cdir") val windCdir: String? = null,
    @Json(name = "clouds") val clouds: Int? = null,
    @Json(name = "wind_spd") val windSpd: Float? = null,
    @Json(name = "pop") val pop: Int? = null,
    @Json(name = "datetime") val datetime: String? = null,
    @Json(name = "timestamp_local") val timestampLocal: String? = null,
    @Json(name = "precip") val precip: Float? = null,
    @Json(name = "timestamp_utc") val timestampUtc: String? = null,
    @Json(name = "weather") val weather: ForecastWeather? = null,
    @Json(name = "snow_depth") val snowDepth: Float? = null,
    @Json(name = "dni") val dni: Float? = null,
    @Json(name = "uv") val uv: Float? = null,
    @Json(name = "vis") val vis: Float? = null,
    @Json(name = "temp") val temp: Float? = null,
    @Json(name = "dhi") val dhi: Float? = null,
    @Json(name = "app_temp") val appTemp: Float? = null,
    @Json(name = "ghi") val ghi: Float? = null,
    @Json(name = "dewpt") val dewpt: Float? = null,
    @Json(name = "wind_dir") val windDir: Int? = null,
    @Json(name = "solar_rad") val solarRad: Float? = null,
    @Json(name = "wind_gust_spd") val windGustSpd: Float? = null,
    @Json(name = "snow") val snow: Float? = null,
    @Json(name = "rh") val rh: Int? = null,
    @Json(name = "slp") val slp: Float? = null,
    @Json(name = "wind_cdir_full") val windCdirFull: String? = null,
    @Json(name = "ts") val ts: Int? = null
)
