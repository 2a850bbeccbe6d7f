/*
 * Feeds MainActivity's weather-now fragment a current-conditions response and a two-day forecast
 * parsed from inline JSON, then checks what the visible cards show. The responses pass through
 * ViewStateUtils.toWeatherData into showWeather, and the main looper is idled so the bindings
 * apply. views() keeps only visible views and prunes hidden subtrees, so texts() reads what is on
 * screen. Cards are picked by their index among the visible children of itemsRoot.
 */
package com.lanrarel.simpleweather.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.weather.WeatherManager
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.controls.ForecastRangeBarGraphView
import com.lanrarel.weather_api.weatherunlocked.CurrentResponse
import com.lanrarel.weather_api.weatherunlocked.ForecastResponse
import json.MoshiDeserializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import workimpl.ViewStateUtils

@RunWith(RobolectricTestRunner::class)
class WeatherNowCardsTest {
    /**
     * Deserializes from the string's bytes and casts to the requested type, failing on a mismatch.
     */
    private fun <T> parse(json: String, type: Class<T>) = type.cast(MoshiDeserializer.deserialize(json.byteInputStream(), type))

    /**
     * Only the date and the high in °F vary. Every day has a low of 59 °F, a 40% chance of
     * precipitation and one timeframe described as Moderate rain.
     */
    private fun day(date: String, highF: Int) = """{"date":"$date","tempMaxF":$highF,"tempMaxC":25,"tempMinF":59,"tempMinC":15,
        "humidMaxPct":80,"humidMinPct":40,"slpMaxMb":1020,"slpMinMb":1010,"slpMaxIn":30.1,"slpMinIn":29.8,"windspdMaxMph":10,
        "windspdMaxKmh":16,"probPrecipPct":40,"snowTotalMm":0,"timeframes":[{"date":"$date","time":1200,"tempF":68,"tempC":20,
        "wxDesc":"Moderate rain","wxCode":63,"winddirDeg":180,"windspdMph":5,"windspdKmh":8,"humidPct":60,"cloudtotPct":20,
        "slpMb":1015,"slpIn":29.97,"probPrecipPct":"30","snowMm":0}]}"""

    /**
     * A view that is not VISIBLE drops out together with its whole subtree.
     */
    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    private fun texts(view: View) = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun cardsShowTheLoadedWeather() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = main.fragmentManager.findFragmentById(R.id.fragment_container) as WeatherNowFragment
        // Fahrenheit is chosen before the data is shown, so the temperatures below read in °F.
        WeatherManager.getInstance().unitCode = "F"
        val current = parse("""{"lat":53.5,"lon":10.0,"tempF":50,"tempC":10,"wxDesc":"Overcast","wxCode":3,"winddirDeg":90,
            "windspdMph":20,"windspdKmh":32,"windspdMs":9,"feelslikeF":44,"feelslikeC":6.5,"humidPct":70,"slpMb":1012,"slpIn":29.88}""",
            CurrentResponse::class.java)
        val forecast = parse("""{"days":[${day("21/06/2024", 77)},${day("22/06/2024", 70)}]}""", ForecastResponse::class.java)
        fragment.showWeather(ViewStateUtils.toWeatherData(current, forecast))
        ShadowLooper.idleMainLooper()

        val cards = fragment.binding.itemsRoot
        // Twelve cards exist, but only seven are visible for this data.
        assertEquals(12, cards.childCount)
        val shown = (0 until cards.childCount).map { cards.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
        assertEquals(7, shown.size)
        val condition = texts(shown[0])
        assertTrue(condition.toString(), condition.containsAll(listOf("50°", "Feels like 44°", "Overcast")))
        // Humidity comes from the current response; chance of rain and high/low come from the
        // first forecast day.
        assertTrue(condition.toString(), condition.any { "Humidity: 70%" in it && "Chance of rain: 40%" in it && "High / low: 77° / 59°" in it })
        val days = views(shown[1]).filterIsInstance<ForecastRangeBarGraphView>().single().data!!
        // Each day's high, in day order: 77 then 70.
        assertEquals(listOf("77°", "70°"), days.entries.map { it.high.text })
        // The card's list holds two items.
        assertEquals(2, views(shown[2]).filterIsInstance<RecyclerView>().single().adapter!!.itemCount)
        assertEquals("Moderate rain", texts(shown[3]).first())
        // Current humidity, the first day's rain chance and the current wind of 20 mph.
        assertTrue(texts(shown[4]).toString(), texts(shown[4]).containsAll(listOf("70%", "40%", "20 mph")))
        // The wind card also describes that 20 mph wind in words.
        assertTrue(texts(shown[5]).toString(), texts(shown[5]).contains("Fresh breeze"))
    }
}
