/*
 * Round-trips a WeatherAPI forecast day through Moshi and checks defaults in the forecast
 * response. The day holds two hour items, one fuller and one sparse. Snake_case keys must land in
 * camelCase properties, the sparse item must equal a constructor-built one, and toJson must give
 * the input back exactly. The response test skips an unknown key and leaves current null.
 */
package com.lanrarel.weather_api

import com.lanrarel.weather_api.weatherapi.weather.ForecastResponse
import com.lanrarel.weather_api.weatherapi.weather.ForecastdayItem
import com.lanrarel.weather_api.weatherapi.weather.HourItem
import com.lanrarel.weather_api.weatherapi.weather.Location
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WeatherApiJsonTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun forecastDayReadsAndWritesBack() {
        // chance_of_rain is a string in this feed, while humidity and the epoch values are
        // numbers.
        val json = """{"date":"2024-05-01","astro":{},"date_epoch":1714521600,"hour":[""" +
            """{"temp_c":12.5,"is_day":1,"wind_dir":"SW","chance_of_rain":"40","condition":{},""" +
            """"time_epoch":1714521600,"time":"2024-05-01 00:00","snow_cm":0.5},""" +
            """{"feelslike_c":11.5,"humidity":80,"time":"2024-05-01 01:00"}],"day":{}}"""
        val adapter = moshi.adapter(ForecastdayItem::class.java)

        val day = adapter.fromJson(json)!!

        // The hour list and its elements are nullable, hence the !! on both.
        val hours = day.hour!!
        assertEquals(1714521600L, hours[0]!!.timeEpoch)
        assertEquals("40", hours[0]!!.chanceOfRain)
        assertEquals(0.5f, hours[0]!!.snowCm)
        // feelslike_c must land in feelslikeC, and every field the item lacks must equal its
        // default.
        assertEquals(HourItem(feelslikeC = 11.5f, humidity = 80, time = "2024-05-01 01:00"), hours[1])
        // Exact equality also checks that empty nested objects such as astro and day are written
        // back as {}.
        assertEquals(json, adapter.toJson(day))
    }

    @Test
    fun missingKeysTakeDefaultsAndUnknownKeysAreSkipped() {
        val response = moshi.adapter(ForecastResponse::class.java)
            .fromJson("""{"location":{"name":"Paris","lat":48.5,"tz_id":"Europe/Paris"},"extra":{"x":[1]}}""")!!
        assertNull(response.current)
        // lat 48.5 is exact as a float, so it compares equal to 48.5f.
        assertEquals(Location(name = "Paris", lat = 48.5f, tzId = "Europe/Paris"), response.location)
    }
}
