/*
 * Round-trips AccuWeather hourly JSON through Moshi. A full item and a sparse one are read as a
 * list, fields missing from the sparse one must be null or default, and toJson must give back the
 * input text exactly. So the full item's keys are written in the order the adapter writes them,
 * and absent fields must be left out on output. The second test shows unknown keys, nested or
 * null, are skipped.
 */
package com.lanrarel.weather_api

import com.lanrarel.weather_api.accuweather.weather.HourlyResponseItem
import com.lanrarel.weather_api.accuweather.weather.Metric
import com.lanrarel.weather_api.accuweather.weather.Past12HourRange
import com.lanrarel.weather_api.accuweather.weather.Pressure
import com.lanrarel.weather_api.accuweather.weather.Snow
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AccuWeatherJsonTest {
    /**
     * The builder adds no factories, so the Kotlin model classes are read through adapters
     * generated for them.
     */
    private val moshi = Moshi.Builder().build()

    @Test
    fun hourlyForecastReadsAndWritesBack() {
        // One unit object stands in for every measured field; its x.5 values are exact as floats,
        // so they print back unchanged.
        val unit = """{"UnitType":17,"Value":12.5,"Unit":"C"}"""
        val full = """{"RainProbability":40,"Wind":{},"Temperature":$unit,"SnowProbability":0,""" +
            """"Snow":{"UnitType":3,"Value":0.0,"Unit":"mm"},"TotalLiquid":$unit,"Ceiling":$unit,""" +
            """"DateTime":"2024-05-01T10:00:00+02:00","RealFeelTemperature":$unit,"Rain":$unit,""" +
            """"PrecipitationProbability":40,"HasPrecipitation":true,"RelativeHumidity":70,""" +
            """"UVIndexText":"Low","IconPhrase":"Showers","CloudCover":90,"WindGust":{},"UVIndex":1.5,""" +
            """"WeatherIcon":12,"Ice":$unit,"DewPoint":$unit,"IndoorRelativeHumidity":55,"IceProbability":0,""" +
            """"EpochDateTime":1714550400,"WetBulbTemperature":$unit,"Visibility":$unit,"IsDaylight":true,""" +
            """"Link":"l","MobileLink":"m"}"""
        // The sparse item has only Snow.Value, DateTime and IsDaylight.
        val partial = """{"Snow":{"Value":2.5},"DateTime":"2024-05-01T11:00:00+02:00","IsDaylight":false}"""
        val json = "[$full,$partial]"
        // The list type is built at run time, because the element type would be erased from
        // List<HourlyResponseItem>.
        val adapter = moshi.adapter<List<HourlyResponseItem>>(
            Types.newParameterizedType(List::class.java, HourlyResponseItem::class.java))

        val items = adapter.fromJson(json)!!

        assertEquals(2, items.size)
        assertEquals(12.5f, items[0].temperature!!.value)
        assertEquals("mm", items[0].snow!!.unit)
        // Equality with Snow(value = 2.5f) shows that Snow's missing fields take their constructor
        // defaults.
        assertEquals(Snow(value = 2.5f), items[1].snow)
        assertNull(items[1].rain)
        // Exact text equality fails if a key is reordered, a number is formatted differently, or a
        // null field is written out.
        assertEquals(json, adapter.toJson(items))
    }

    @Test
    fun missingKeysTakeDefaultsAndUnknownKeysAreSkipped() {
        // Extra, nested object and array included, is skipped, and so is Code inside Metric, since
        // the result equals Metric(value, unit).
        val pressure = moshi.adapter(Pressure::class.java)
            .fromJson("""{"Extra":{"a":[1,2]},"Metric":{"Value":1012.5,"Unit":"mb","Code":"x"}}""")!!
        assertEquals(Pressure(metric = Metric(value = 1012.5f, unit = "mb")), pressure)

        // A document with only an unknown null key gives the default-constructed value.
        val range = moshi.adapter(Past12HourRange::class.java).fromJson("""{"Other":null}""")
        assertEquals(Past12HourRange(), range)
    }
}
