package com.lanrarel.weather_api.weatherapi.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi picks up HourItemJsonAdapter through generateAdapter. Every property defaults to null, so
 * any key may be absent.
 */
@JsonClass(generateAdapter = true)
data class HourItem(
    @Json(name = "feelslike_c") val feelslikeC: Float? = null,
    @Json(name = "feelslike_f") val feelslikeF: Float? = null,
    @Json(name = "wind_degree") val windDegree: Int? = null,
    @Json(name = "windchill_f") val windchillF: Float? = null,
    @Json(name = "windchill_c") val windchillC: Float? = null,
    @Json(name = "temp_c") val tempC: Float? = null,
    @Json(name = "temp_f") val tempF: Float? = null,
    @Json(name = "cloud") val cloud: Int? = null,
    @Json(name = "wind_kph") val windKph: Float? = null,
    @Json(name = "wind_mph") val windMph: Float? = null,
    @Json(name = "humidity") val humidity: Int? = null,
    @Json(name = "dewpoint_f") val dewpointF: Float? = null,
    @Json(name = "will_it_rain") val willItRain: Int? = null,
    @Json(name = "uv") val uv: Float? = null,
    @Json(name = "heatindex_f") val heatindexF: Float? = null,
    @Json(name = "dewpoint_c") val dewpointC: Float? = null,
    @Json(name = "is_day") val isDay: Int? = null,
    @Json(name = "precip_in") val precipIn: Float? = null,
    @Json(name = "heatindex_c") val heatindexC: Float? = null,
    @Json(name = "wind_dir") val windDir: String? = null,
    @Json(name = "gust_mph") val gustMph: Float? = null,
    @Json(name = "pressure_in") val pressureIn: Float? = null,
    @Json(name = "chance_of_rain") val chanceOfRain: String? = null,
    @Json(name = "gust_kph") val gustKph: Float? = null,
    @Json(name = "precip_mm") val precipMm: Float? = null,
    @Json(name = "condition") val condition: Condition? = null,
    @Json(name = "will_it_snow") val willItSnow: Int? = null,
    @Json(name = "vis_km") val visKm: Float? = null,
    @Json(name = "time_epoch") val timeEpoch: Long? = null,
    @Json(name = "time") val time: String? = null,
    @Json(name = "chance_of_snow") val chanceOfSnow: String? = null,
    @Json(name = "pressure_mb") val pressureMb: Float? = null,
    @Json(name = "vis_miles") val visMiles: Float? = null,
    @Json(name = "snow_cm") val snowCm: Float? = null,
)
