package com.lanrarel.simpleweather.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.locateDevice
import main.WeatherNowState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.WeatherServer
import java.io.File
import java.util.concurrent.TimeUnit

/** The main screen's refresh on its first draw, against the stand-in server's sample folder. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class WeatherNowRefreshTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Starts the main screen as the launcher does and waits for its refresh to end. */
    private fun start(): WeatherNowFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = activity.fragmentManager.findFragmentById(R.id.fragment_container) as WeatherNowFragment
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val state = fragment.weatherNowViewModel.uiStateData.value as WeatherNowState
            if (i > 2 && !state.isLoading()) break
            Thread.sleep(20)
        }
        return fragment
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun refreshShowsTheWeatherOfTheDeviceLocation() = WeatherServer(File("stubs/server/sample")).use {
        locateDevice(53.55, 9.99)
        val fragment = start()
        val state = fragment.weatherNowViewModel.uiStateData.value as WeatherNowState
        assertFalse(state.isLoading())
        assertFalse(state.isFirstLoad())
        assertEquals("Hamburg", state.getLocationData()!!.name)
        // The header names the place; the cards show the served conditions (11 °C, 78 % humidity) and days.
        assertTrue(texts(fragment.binding.root).containsAll(listOf("Hamburg", "Hamburg, Germany", "52°", "78%", "Light rain")))
    }

    @Test
    fun refreshThatCannotLoadEndsWithItsMessage() {
        // No location: the screen asks for location services.
        assertTrue(texts(start().activity.window.decorView).contains(app.getString(R.string.error_enable_location_services)))
        locateDevice(10.0, 10.0)
        // The server is down, then it doesn't know the location.
        val down = WeatherServer(File("stubs/server/sample")).apply { close() }
        WeatherServer.SETTINGS.forEach { System.setProperty(it, down.url) }
        assertTrue(texts(start().activity.window.decorView).contains(app.getString(R.string.werror_networkerror)))
        WeatherServer(File("stubs/server/sample")).use {
            val fragment = start()
            assertFalse((fragment.weatherNowViewModel.uiStateData.value as WeatherNowState).isLoading())
            assertTrue(texts(fragment.activity.window.decorView).contains(app.getString(R.string.werror_querynotfound)))
        }
    }
}
