/*
 * Round-trips Météo-France daily JSON through Moshi and checks defaults in the currents model. A
 * full and a sparse daily item are read, the sparse one must equal a constructor-built item, and
 * toJson must give back the exact input. The currents document has no observation key, so that
 * field must be null, and its position keeps only what the expected value lists.
 */
package com.lanrarel.weather_api

import com.lanrarel.weather_api.meteofrance.weather.CurrentsPosition
import com.lanrarel.weather_api.meteofrance.weather.CurrentsResponse
import com.lanrarel.weather_api.meteofrance.weather.DailyForecastItem
import com.lanrarel.weather_api.meteofrance.weather.DailyForecastTemp
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MeteoFranceJsonTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun dailyForecastReadsAndWritesBack() {
        // The x.5 values are exact as floats, so each prints back as the same text.
        val full = """{"dt":1714521600,"precipitation":{},"uv":4.5,"T":{"min":8.5,"max":17.5,"sea":12.5},""" +
            """"weather12H":{},"humidity":{},"sun":{}}"""
        val partial = """{"dt":1714608000,"T":{"max":19.5}}"""
        val json = "[$full,$partial]"
        val adapter = moshi.adapter<List<DailyForecastItem>>(
            Types.newParameterizedType(List::class.java, DailyForecastItem::class.java))

        val items = adapter.fromJson(json)!!

        assertEquals(4.5f, items[0].uv)
        // The positional arguments are min, max and sea, the order the JSON's T object uses.
        assertEquals(DailyForecastTemp(8.5f, 17.5f, 12.5f), items[0].T)
        // Only max is set in T, so min and sea must equal their defaults.
        assertEquals(DailyForecastItem(dt = 1714608000, T = DailyForecastTemp(max = 19.5f)), items[1])
        assertEquals(json, adapter.toJson(items))
    }

    @Test
    fun missingKeysTakeDefaultsAndUnknownKeysAreSkipped() {
        val response = moshi.adapter(CurrentsResponse::class.java)
            .fromJson("""{"updated_on":1714550400,"position":{"lat":48.5,"alt":35,"timezone":"Europe/Paris"}}""")!!
        // No observation key is present, so the field keeps its null default.
        assertNull(response.observation)
        // The expected position lists only timezone and lat, so alt must not change any compared
        // field.
        assertEquals(CurrentsPosition(timezone = "Europe/Paris", lat = 48.5f), response.position)
    }
}
