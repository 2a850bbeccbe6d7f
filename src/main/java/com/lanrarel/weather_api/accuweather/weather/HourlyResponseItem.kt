/*
 * Holds one entry of an hourly forecast response for Moshi to parse. Each property maps to the
 * capitalised key named in its @Json annotation. Nested objects such as Wind, Temperature or
 * Visibility use their own types. Every property is nullable and defaults to null.
 * @JsonClass(generateAdapter = true) tells Moshi to use a dedicated adapter class for this type
 * instead of reflection.
 */
package com.lanrarel.weather_api.accuweather.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Since every parameter has a default, an object that lacks any key still parses, with that
 * property left null. The time is kept twice: dateTime as the raw string and epochDateTime as a
 * Long, and nothing here converts one into the other.
 */
@JsonClass(generateAdapter = true)
data class HourlyResponseItem(
    @Json(name = "RainProbability")
    val rainProbability: Int? = null,
    @Json(name = "Wind")
    val wind: Wind? = null,
    @Json(name = "Temperature")
    val temperature: Temperature? = null,
    @Json(name = "SnowProbability")
    val snowProbability: Int? = null,
    @Json(name = "Snow")
    val snow: Snow? = null,
    @Json(name = "TotalLiquid")
    val totalLiquid: TotalLiquid? = null,
    @Json(name = "Ceiling")
    val ceiling: Ceiling? = null,
    @Json(name = "DateTime")
    val dateTime: String? = null,
    @Json(name = "RealFeelTemperature")
    val realFeelTemperature: RealFeelTemperature? = null,
    @Json(name = "Rain")
    val rain: Rain? = null,
    @Json(name = "PrecipitationProbability")
    val precipitationProbability: Int? = null,
    @Json(name = "HasPrecipitation")
    val hasPrecipitation: Boolean? = null,
    @Json(name = "RelativeHumidity")
    val relativeHumidity: Int? = null,
    @Json(name = "UVIndexText")
    val uVIndexText: String? = null,
    @Json(name = "IconPhrase")
    val iconPhrase: String? = null,
    @Json(name = "CloudCover")
    val cloudCover: Int? = null,
    @Json(name = "WindGust")
    val windGust: WindGust? = null,
    @Json(name = "UVIndex")
    val uVIndex: Float? = null,
    @Json(name = "WeatherIcon")
    val weatherIcon: Int? = null,
    @Json(name = "Ice")
    val ice: Ice? = null,
    @Json(name = "DewPoint")
    val dewPoint: DewPoint? = null,
    @Json(name = "IndoorRelativeHumidity")
    val indoorRelativeHumidity: Int? = null,
    @Json(name = "IceProbability")
    val iceProbability: Int? = null,
    @Json(name = "EpochDateTime")
    val epochDateTime: Long? = null,
    @Json(name = "WetBulbTemperature")
    val wetBulbTemperature: WetBulbTemperature? = null,
    @Json(name = "Visibility")
    val visibility: Visibility? = null,
    @Json(name = "IsDaylight")
    val isDaylight: Boolean? = null,
    @Json(name = "Link")
    val link: String? = null,
    @Json(name = "MobileLink")
    val mobileLink: String? = null
)
