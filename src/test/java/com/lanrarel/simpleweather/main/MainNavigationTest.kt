/*
 * Robolectric tests of moving around MainActivity: the bottom navigation items, a click on a
 * forecast day in the range bar graph, and the back stack. Each action is followed by settle(),
 * which pumps the main looper so fragment transactions and served data land before the asserts.
 * shown() reads the fragment in fragment_container from the platform fragment manager. checked()
 * reads the one checked bottom item, and find() walks the view tree to locate views by class.
 */
package com.lanrarel.simpleweather.main

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.locateDevice
import com.lanrarel.simpleweather.controls.ForecastRangeBarGraphView
import com.lanrarel.simpleweather.preferences.SettingsFragment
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

/** The main screen's navigation: the bottom bar's screens, the forecast bars' clicks and back. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class MainNavigationTest {
    /**
     * 20 rounds of 100 ms looper time plus 20 ms real sleeps.
     */
    private fun settle() = repeat(20) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }

    private fun MainActivity.shown() = fragmentManager.findFragmentById(R.id.fragment_container)

    private fun MainActivity.checked() = findViewById<BottomNavigationView>(R.id.bottom_nav_bar).menu.let { menu ->
        (0 until menu.size()).map { menu.getItem(it) }.single { it.isChecked }.itemId
    }

    private fun <T : View> find(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), type) } } ?: emptyList())

    @Test
    fun bottomBarShowsEachScreenAndChecksItsItem() = WeatherServer(File("stubs/server/sample")).use {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for ((item, screen) in listOf(R.id.locationsFragment to LocationsFragment::class.java,
                R.id.weatherRadarFragment to WeatherRadarFragment::class.java, R.id.settingsFragment to SettingsFragment::class.java,
                R.id.weatherNowFragment to WeatherNowFragment::class.java)) {
            activity.findViewById<View>(item).performClick()
            settle()
            assertTrue(screen.isInstance(activity.shown()))
            assertEquals(item, activity.checked())
        }
        // The main screen was popped back to, so back now leaves nothing to return to.
        assertEquals(0, activity.fragmentManager.backStackEntryCount)
    }

    @Test
    fun forecastBarClickShowsTheDaysFromItsDayAndBackReturns() = WeatherServer(File("stubs/server/sample")).use {
        // The device location is set before the activity starts, so its first load finds a place.
        locateDevice(53.55, 9.99)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // The child at index 2 is clicked; the list fragment must receive that same index as its
        // position argument.
        find(activity.window.decorView, ForecastRangeBarGraphView::class.java).single().getChildAt(2).performClick()
        settle()

        val list = activity.shown() as WeatherListFragment
        assertEquals(2, list.arguments.getInt("position"))
        val titles = find(list.view, TextView::class.java).map { it.text.toString() }
        assertTrue(titles.containsAll(listOf("Friday, Dec 18", "64° / 50°", "Sunny")))
        val sunday = find(list.view, TextView::class.java).first { it.text == "Sunday, Dec 20" }
        // The list is scrolled down to bring a later day on screen, rather than opening at its
        // top.
        assertTrue(find(list.view, ScrollView::class.java).single().scrollY > 0 && sunday.isShown)

        // The device's back (Robolectric's activity only finishes on onBackPressed).
        activity.fragmentManager.popBackStackImmediate()
        settle()
        assertTrue(activity.shown() is WeatherNowFragment)
        // Back also moves the bottom bar's check to the main screen's item.
        assertEquals(R.id.weatherNowFragment, activity.checked())
    }
}
