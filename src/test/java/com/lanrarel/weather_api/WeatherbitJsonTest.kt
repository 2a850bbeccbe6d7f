/*
 * Round-trips a Weatherbit hourly response through Moshi. Two data items, one full and one sparse,
 * sit inside the response. Snake_case keys must reach their properties, the sparse item must equal
 * a constructor-built one, and toJson must give the exact text back. A second test shows unknown
 * keys are skipped at both levels.
 */
package com.lanrarel.weather_api

import com.lanrarel.weather_api.weatherbit.HourlyForecastDataItem
import com.lanrarel.weather_api.weatherbit.HourlyResponse
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class WeatherbitJsonTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun hourlyForecastReadsAndWritesBack() {
        // wind_dir is a number of degrees here, while wind_cdir and wind_cdir_full are strings.
        val full = """{"pres":1012.5,"pod":"d","wind_cdir":"SW","clouds":90,"wind_spd":3.5,"pop":40,""" +
            """"datetime":"2024-05-01:10","timestamp_local":"2024-05-01T12:00:00",""" +
            """"precip":0.5,"timestamp_utc":"2024-05-01T10:00:00","weather":{},"snow_depth":0.0,""" +
            """"dni":500.5,"uv":1.5,"vis":10.5,"temp":12.5,"dhi":90.5,"app_temp":11.5,"ghi":600.5,""" +
            """"dewpt":6.5,"wind_dir":225,"solar_rad":300.5,"wind_gust_spd":7.5,"snow":0.0,"rh":70,""" +
            """"slp":1015.5,"wind_cdir_full":"southwest","ts":1714557600}"""
        val partial = """{"pop":20,"temp":13.5,"ts":1714561200}"""
        // Top-level fields come after data, and toJson must write them in this same order.
        val json = """{"city_name":"Paris","data":[$full,$partial],"timezone":"Europe/Paris","lat":48.5}"""
        val adapter = moshi.adapter(HourlyResponse::class.java)

        val response = adapter.fromJson(json)!!

        val data = response.data!!
        assertEquals("southwest", data[0].windCdirFull)
        assertEquals(225, data[0].windDir)
        // Only pop, temp and ts are set, so every other field must equal its default.
        assertEquals(HourlyForecastDataItem(pop = 20, temp = 13.5f, ts = 1714561200), data[1])
        assertEquals(json, adapter.toJson(response))
    }

    @Test
    fun unknownKeysAreSkipped() {
        val response = moshi.adapter(HourlyResponse::class.java)
            .fromJson("""{"count":2,"data":[{"extra":{"a":1},"rh":70}],"lon":2.5}""")!!
        // count and the item's extra key are not part of the expected value, so both must be
        // skipped.
        assertEquals(HourlyResponse(data = listOf(HourlyForecastDataItem(rh = 70)), lon = 2.5f), response)
    }
}
