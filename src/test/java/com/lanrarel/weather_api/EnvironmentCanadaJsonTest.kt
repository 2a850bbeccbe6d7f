/*
 * Round-trips Environment Canada daily JSON through Moshi and checks unknown keys in the hourly
 * model. A full and a sparse daily item are read as a list. The sparse one must equal a
 * constructor-built item, and writing the list must give the input text back exactly. The hourly
 * check skips an unknown array and keeps an empty object as a list element.
 */
package com.lanrarel.weather_api

import com.lanrarel.weather_api.eccc.DailyItem
import com.lanrarel.weather_api.eccc.DailyTemperature
import com.lanrarel.weather_api.eccc.HourlyFcst
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.junit.Assert.assertEquals
import org.junit.Test

class EnvironmentCanadaJsonTest {
    private val moshi = Moshi.Builder().build()

    @Test
    fun dailyForecastReadsAndWritesBack() {
        // Some numbers come as strings here (precip, metric, imperial, iconCode), while periodHigh
        // and periodLow are numbers.
        val full = """{"date":"Wed, 1 May","summary":"Rain","periodID":1,"periodLabel":"Today",""" +
            """"temperatureText":"High 12.","precip":"60","titleText":"Wednesday",""" +
            """"temperature":{"metric":"12","imperial":"54","periodHigh":12,"periodLow":3},""" +
            """"iconCode":"12","text":"Rain. High 12."}"""
        val partial = """{"periodID":2,"temperature":{"periodLow":3},"text":"Clear."}"""
        val json = "[$full,$partial]"
        val adapter = moshi.adapter<List<DailyItem>>(
            Types.newParameterizedType(List::class.java, DailyItem::class.java))

        val items = adapter.fromJson(json)!!

        assertEquals("Today", items[0].periodLabel)
        assertEquals(12, items[0].temperature!!.periodHigh)
        // The nested temperature holds only periodLow, so every other field on both levels must
        // match its default.
        assertEquals(DailyItem(periodID = 2, temperature = DailyTemperature(periodLow = 3), text = "Clear."), items[1])
        // Exact text equality fixes the key order of the full item and requires absent fields to
        // be left out.
        assertEquals(json, adapter.toJson(items))
    }

    @Test
    fun unknownKeysAreSkipped() {
        // The empty object in hourly still becomes an element, so the list has 2 entries.
        val hourly = moshi.adapter(HourlyFcst::class.java)
            .fromJson("""{"extra":[{"a":1}],"hourly":[{"temp":3},{}],"hourlyIssuedTimeShrt":"10h"}""")!!
        assertEquals("10h", hourly.hourlyIssuedTimeShrt)
        assertEquals(2, hourly.hourly!!.size)
    }
}
