/*
 * Opens the charts screen from the main screen's forecast charts card and checks the panels and
 * values it builds, with the device located and the sample stub server answering. charts() loads
 * the main screen and lets a test reshape the loaded weather through its hook. It then clicks the
 * card. values() reads the labels of a forecast panel's single point series, and texts() collects
 * every TextView's text. The asserts therefore compare what the screen shows.
 */
package com.lanrarel.simpleweather.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import chart.DataPoint
import chart.PointList
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.controls.graphs.BarGraphPanel
import com.lanrarel.simpleweather.controls.graphs.ForecastGraphPanel
import com.lanrarel.simpleweather.locateDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.WeatherServer
import java.io.File
import java.util.concurrent.TimeUnit

/** The charts screen from the main screen's chart cards, for Hamburg's served weather. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class WeatherChartsFragmentTest {
    private fun settle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    private fun MainActivity.shown() = fragmentManager.findFragmentById(R.id.fragment_container)

    private fun <T : View> find(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } } ?: emptyList())

    private fun texts(view: View) = find(view, TextView::class.java).map { it.text.toString() }

    /**
     * Expects exactly one series holding DataPoints; any other shape throws in single() or in the
     * casts.
     */
    private fun values(chart: ForecastGraphPanel) = (chart.lineChart.data.series.single() as PointList).points.map { (it as DataPoint).rangeLabel.text }

    /** The main screen with Hamburg's weather, its hours as [hours] leaves them, then the daily chart card's click. */
    private fun charts(hours: (MainActivity) -> Unit = {}): MainActivity = WeatherServer(File("stubs/server/sample")).use {
        // The server is closed only when use ends, after the charts screen has settled, so every
        // request happens while it is open.
        locateDevice(53.55, 9.99)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The hook runs after the first load and before the card click, so changes it makes reach
        // the charts.
        hours(activity)
        activity.findViewById<View>(R.id.forecast_charts_card).performClick()
        settle()
        activity
    }

    @Test
    fun chartCardShowsThePlacesChartsAndBackReturns() {
        val activity = charts()
        val charts = activity.shown() as WeatherChartsFragment
        // The fragment's data argument carries the place name.
        assertEquals("Hamburg", charts.arguments.getString("data"))
        assertTrue(texts(charts.view).containsAll(listOf("Hamburg", "Hourly forecast: Chance of precipitation",
            "Forecast: Chance of precipitation", "Precipitation (in)")))
        // Destructuring takes the first two forecast panels in tree order: hourly above daily.
        val (hourly, daily) = find(charts.view, ForecastGraphPanel::class.java)
        // Twelve hourly points, four each of 80%, 20% and 5%; the daily panel has one point per
        // day.
        assertEquals(List(4) { "80%" } + List(4) { "20%" } + List(4) { "5%" }, values(hourly))
        assertEquals(listOf("80%", "20%", "5%"), values(daily))
        val rain = find(charts.view, BarGraphPanel::class.java).single().graphData.entries
        // Rain bars are labelled by weekday, with the amount as their value text.
        assertEquals(listOf("Fri" to "0.32", "Sat" to "0.08", "Sun" to "0.02"), rain.map { it.label to it.rangeLabel.text })

        activity.findViewById<View>(R.id.charts_back).performClick()
        settle()
        assertTrue(activity.shown() is WeatherNowFragment)
    }

    @Test
    fun weatherWithoutHoursShowsNoHourlyChart() {
        // The hook empties the hour list and shows the weather again before the card is clicked.
        val activity = charts { main ->
            main.weatherNow.showWeather(main.weatherNow.weatherData.value.apply { hrForecast = emptyList() })
        }
        val charts = (activity.shown() as WeatherChartsFragment).view
        assertEquals(1, find(charts, ForecastGraphPanel::class.java).size)
        // Without hours, both the hourly panel and its title are gone while the daily charts stay.
        assertEquals(listOf("Hamburg", "Forecast: Chance of precipitation", "Precipitation (in)"), texts(charts))
        assertEquals(3, find(charts, BarGraphPanel::class.java).single().graphData.entries.size)
    }
}
