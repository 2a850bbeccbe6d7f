/*
 * Checks WeatherKit models against Moshi's rules for required values. A daily forecast round-trips
 * exactly, and a missing optional name reads as null. A missing or explicit null metadata throws
 * JsonDataException. A day part without windDirection reads it as null while its other fields
 * still fill in.
 */
package com.lanrarel.weather_api

import com.lanrarel.weather_api.weatherkit.DailyForecast
import com.lanrarel.weather_api.weatherkit.DayPartForecast
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class WeatherKitJsonTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun dailyForecastReadsAndWritesBack() {
        // Two empty objects in days still make two elements, and they print back as {}.
        val json = """{"name":"DailyForecast","metadata":{},"days":[{},{}],"learnMoreURL":"u"}"""
        val adapter = moshi.adapter(DailyForecast::class.java)

        val forecast = adapter.fromJson(json)!!

        assertEquals(2, forecast.days!!.size)
        assertEquals(json, adapter.toJson(forecast))
        // Only metadata is needed to read a forecast; the unknown other key is skipped.
        assertNull(adapter.fromJson("""{"metadata":{},"other":1}""")!!.name)
    }

    @Test
    fun requiredKeysMissingOrNullThrow() {
        // With metadata missing, reading throws; the message starts with the required-value text.
        val missing = assertThrows(JsonDataException::class.java) {
            moshi.adapter(DailyForecast::class.java).fromJson("""{"name":"DailyForecast"}""")
        }
        assertTrue(missing.message!!.startsWith("Required value 'metadata' missing"))
        // An explicit null counts as a failure too, since metadata is not nullable.
        assertThrows(JsonDataException::class.java) {
            moshi.adapter(DailyForecast::class.java).fromJson("""{"metadata":null}""")
        }
    }

    @Test
    fun dayPartWithoutWindDirectionTakesItsDefault() {
        val part = moshi.adapter(DayPartForecast::class.java).fromJson(
            """{"cloudCover":0.5,"conditionCode":"Rain","forecastEnd":"e","forecastStart":"s","humidity":0.7,""" +
                """"precipitationAmount":1.5,"precipitationChance":0.4,"precipitationType":"rain",""" +
                """"snowfallAmount":0.0,"windSpeed":12.5}""")!!
        // No windDirection key is given, so it keeps its null default while windSpeed is read.
        assertNull(part.windDirection)
        assertEquals(12.5f, part.windSpeed)
    }
}
