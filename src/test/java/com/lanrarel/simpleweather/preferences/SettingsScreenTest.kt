/*
 * Exercises the settings screen that the bottom bar opens in MainActivity, and the screens it
 * leads to. Every step goes through click, which clicks a view or one child of it and then lets
 * the main looper and background work settle. Assertions then read the fragment in the container,
 * the latest toast, or the saved API from SettingsRepo. The first test changes units and checks
 * the main screen's high and low text, then opens the logs and the API option that leads to
 * PremiumFragment. The second checks that an empty key is refused with a toast.
 */
package com.lanrarel.simpleweather.preferences

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanrarel.extras.premium.PremiumFragment
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.locateDevice
import com.lanrarel.simpleweather.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import prefs.SettingsRepo
import server.WeatherServer
import java.io.File
import java.util.concurrent.TimeUnit

/** The settings screen as the bottom bar shows it, and the screens it opens. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity, created
     * through resume by setup.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * child picks the view group's child at that index, as for the options of key_units and API;
     * with no index the view found by id is clicked itself.
     */
    private fun click(id: Int, child: Int? = null) {
        activity.findViewById<View>(id).let { if (child == null) it else (it as ViewGroup).getChildAt(child) }.performClick()
        // Each click is followed by 40 rounds of 100 ms looper time and a 20 ms real sleep, so
        // fragment changes and loads finish before the next step.
        repeat(40) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }

    /**
     * The fragment now in fragment_container, that is, the screen the last click led to.
     */
    private fun shown() = activity.fragmentManager.findFragmentById(R.id.fragment_container)

    /**
     * Collects, depth first, the text of every TextView below view; any other leaf contributes
     * nothing.
     */
    private fun texts(view: View): List<String> = if (view is TextView) listOf(view.text.toString())
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    @Test
    fun unitsShowOnTheMainScreenAndTheOtherScreensOpen() = WeatherServer(File("stubs/server/sample")).use {
        // Gives the device a location, so the main screen has something to load from the sample
        // folder.
        locateDevice(53.55, 9.99)
        click(R.id.settingsFragment)
        // Chooses the units option at index 1; the main screen must then show "14° / 8°".
        click(R.id.key_units, 1)
        click(R.id.weatherNowFragment)
        // The full list of texts is the failure message, to show what was shown instead.
        assertTrue(texts(shown().view).toString(), texts(shown().view).contains("14° / 8°"))

        click(R.id.settingsFragment)
        click(R.id.key_devsettings)
        click(R.id.key_logs)
        // With no logs stored, opening the logs entry only shows this toast.
        assertEquals("No logs found", ShadowToast.getTextOfLatestToast())
        click(R.id.settingsFragment)
        // The API option at index 2 opens PremiumFragment, and the saved API must stay
        // "wunlocked".
        click(R.id.API, 2)
        assertTrue(shown() is PremiumFragment)
        assertEquals("wunlocked", SettingsRepo.getSettings().getApi())
    }

    @Test
    fun anEmptyKeyIsRefused() {
        click(R.id.settingsFragment)
        // Chooses the API option at index 1 and confirms at once, with an empty key field.
        click(R.id.API, 1)
        click(R.id.API_KEY_ok)
        // Refusal shows message_enter_apikey and leaves the saved API as it was.
        assertEquals(activity.getString(R.string.message_enter_apikey), ShadowToast.getTextOfLatestToast())
        assertEquals("wunlocked", SettingsRepo.getSettings().getApi())
    }
}
