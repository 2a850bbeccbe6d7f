/*
 * Drives the app from LaunchActivity. launch() starts it, reads the intent it fired and builds
 * whichever activity that intent names, so each test follows the real first-screen choice. The
 * first test walks the setup steps against the sample stub server and checks the saved home
 * location. It then checks that a second launch goes straight to MainActivity. The second test
 * shows that without a location, setup refuses to advance and leaves the setup-done flag unset.
 */
package com.lanrarel.simpleweather

import android.app.Activity
import android.preference.PreferenceManager
import android.view.ViewGroup
import android.widget.TextView
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.setup.SetupActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import server.WeatherServer
import settings.AppSettings
import settings.SettingsManager
import java.io.File
import java.util.concurrent.TimeUnit

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    private fun launch(): Activity {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertTrue(launch.isReady)
        val next = shadowOf(launch).nextStartedActivity
        // The started class is loaded by name and narrowed to Activity; the intent must carry a
        // component or the !! throws.
        return Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
    }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        // Each click is followed by 50 rounds of advancing the main looper 100 ms and sleeping 20
        // ms. That is 5 s of looper time and about 1 s of real time, so background work can post
        // its results back before the asserts.
        repeat(50) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(20) }
    }

    @Test
    fun firstStartGoesThroughTheSetupStepsToTheMainScreenAndTheNextSkipsThem() = WeatherServer(File("stubs/server/sample")).use {
        val setup = launch() as SetupActivity
        setup.findViewById<TextView>(R.id.icon_container).text = "Hamburg"
        click(setup, R.id.cardview_container)
        assertEquals(1, setup.step)
        click(setup, R.id.stepper_next)
        assertEquals(2, setup.step)
        click(setup, R.id.stepper_next)
        assertEquals(MainActivity::class.java.name, shadowOf(setup).nextStartedActivity.component!!.className)
        // Saved by the final step; the provider field holds the searched place's name.
        val home = SettingsManager.getInstance().getHomeLocation()!!
        assertEquals(listOf("Hamburg", 53.55, 9.99), listOf(home.provider, home.latitude, home.longitude))
        // Setup is now recorded as done, so this launch leads to MainActivity.
        assertTrue(launch() is MainActivity)
    }

    @Test
    fun withoutALocationSetupStaysOnItsFirstStepAndSaysWhy() {
        val setup = launch() as SetupActivity
        click(setup, R.id.stepper_next)
        assertEquals(0, setup.step)
        // The message bar stands in the steps' container, above the stepper bar.
        val content = setup.findViewById<ViewGroup>(R.id.fragment_container)
        // The last child of the container is taken as the message bar, with its text in its first
        // child.
        val bar = content.getChildAt(content.childCount - 1) as ViewGroup
        assertEquals(setup.getString(R.string.error_enable_location_services), (bar.getChildAt(0) as TextView).text.toString())
        // Read with a default of false, so an absent key passes as well as a stored false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(setup).getBoolean(AppSettings.KEY_SETUPDONE, false))
    }
}
