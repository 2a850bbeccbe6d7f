/*
 * Runs MainActivity against the sample stub server and drives the locations screen by clicks.
 * Search text is typed into the shared edit_text field just before a click. After each click the
 * main looper is advanced so searches and weather loads can land. Assertions then read every
 * TextView's text in a subtree, depth first.
 */
package com.lanrarel.simpleweather.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrarel.simpleweather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.WeatherServer
import settings.SettingsManager
import java.io.File
import java.util.concurrent.TimeUnit

/** The locations screen from the bottom bar: searched places added with their weather, one removed in edit mode; the empty search. */
@RunWith(RobolectricTestRunner::class)
class LocationsTest {
    /**
     * A fresh MainActivity for each test instance.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun click(view: View, text: String? = null) {
        // The text is set before the click so the search it starts sees it.
        text?.let { activity.findViewById<TextView>(R.id.edit_text).text = it }
        view.performClick()
        // 20 rounds of 100 ms looper time with 20 ms real sleeps, 2 s of looper time in all.
        repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }

    private fun click(id: Int, text: String? = null) = click(activity.findViewById<View>(id), text)

    private fun texts(view: View = activity.window.decorView): List<String> = (view as? ViewGroup)?.let { g ->
        (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun searchedPlacesShowWithTheirWeatherAndEditModeRemovesOne() = WeatherServer(File("stubs/server/sample")).use {
        click(R.id.locationsFragment)
        for (place in listOf("Hamburg", "Paris")) {
            click(R.id.locations_add)
            click(R.id.trailing_icon, place)
            // Picking the first search result adds the place.
            click(activity.findViewById<ViewGroup>(R.id.search_results).getChildAt(0))
        }
        val list = activity.findViewById<ViewGroup>(R.id.locations_list)
        // Each place must appear with its condition and temperature.
        assertTrue(texts(list).containsAll(listOf("Hamburg", "Light rain", "52°", "Paris", "Sunny", "66°")))

        // A long press on the list's second row enters edit mode; deleting must then leave only
        // Paris, both in the saved favorites and on screen.
        list.getChildAt(1).performLongClick()
        click(R.id.locations_delete)
        assertEquals(listOf("Paris"), SettingsManager.getInstance().getFavorites().map { it.name })
        assertTrue("Paris" in texts(list) && "Hamburg" !in texts(list))
    }

    @Test
    fun emptySearchAndSearchWithoutResultsSaySo() = WeatherServer(File("stubs/server/sample")).use {
        click(R.id.locationsFragment)
        click(R.id.locations_add)
        // An empty query and a query with no results each show their own message.
        click(R.id.trailing_icon, "")
        assertTrue(activity.getString(R.string.message_search_empty) in texts())
        click(R.id.trailing_icon, "Atlantis")
        assertTrue(activity.getString(R.string.message_search_noresults) in texts())
    }
}
