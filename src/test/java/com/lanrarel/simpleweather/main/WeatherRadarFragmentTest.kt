/*
 * Drives the radar screen end to end under Robolectric. Each test starts MainActivity while a
 * WeatherServer serves a data folder, clicks the radar card, and pumps the main looper until the
 * frames' answer has arrived; only then is the server closed. The first test reads the slider's
 * range and start position from the sample folder, plays and pauses with the toggle, and checks
 * that the back control brings WeatherNowFragment back. The second serves a frames file with empty
 * lists from a temporary folder and checks that playing leaves the no-frames message on the label.
 */
package com.lanrarel.simpleweather.main

import android.view.View
import android.widget.TextView
import com.google.android.material.slider.Slider
import com.lanrarel.simpleweather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import server.WeatherServer
import java.io.File
import java.util.concurrent.TimeUnit

/** The radar screen from the main screen's radar card, its frames from the stand-in server. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class WeatherRadarFragmentTest {
    /**
     * Gives each test a fresh directory that is removed afterwards;
     * emptyFramesAnswerLeavesTheMessage serves its root.
     */
    @get:Rule val folder = TemporaryFolder()

    /** Opens the radar screen through the radar card and waits for the frames' answer. */
    private fun radar(data: File): MainActivity = WeatherServer(data).use {
        // The activity is built inside use, so the server is up during setup and the frames
        // request; once use returns the server is closed, and later steps must not need it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.radar_card).performClick()
        // Forty rounds of idling with a 25 ms real sleep give about a second for a request running
        // off the main thread to post its answer; a single idle could return before that answer
        // lands.
        repeat(40) { ShadowLooper.idleMainLooper(); Thread.sleep(25) }
        activity
    }

    /**
     * Reads the radar time label as plain text; the assertions match only its minute part, such as
     * ":50".
     */
    private fun MainActivity.label() = findViewById<TextView>(R.id.time_label).text.toString()

    @Test
    fun servedFramesPlayUntilPausedAndBackReturns() {
        val activity = radar(File("stubs/server/sample"))
        val slider = activity.findViewById<Slider>(R.id.slider)
        // Eight frames, ten minutes apart from 12:00 UTC; the last past one (12:50) is shown.
        assertEquals(7f, slider.valueTo)
        assertEquals(5f, slider.value)
        // The label is also the failure message, so a mismatch shows what was on screen.
        assertTrue(activity.label(), activity.label().contains(":50"))

        // Playback advances through callbacks posted to the main looper, so it is the 1200 ms of
        // looper time that moves the frames; at that point the slider is expected on frame 0 with
        // a ":00" label.
        activity.findViewById<View>(R.id.toggle).performClick()
        ShadowLooper.idleMainLooper(1200, TimeUnit.MILLISECONDS)
        assertEquals(0f, slider.value)
        assertTrue(activity.label().contains(":00"))
        // The second click pauses; five more seconds of looper time leave the slider at 0, so no
        // frame step stays scheduled.
        activity.findViewById<View>(R.id.toggle).performClick()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals(0f, slider.value)

        // The back control must restore WeatherNowFragment in the shared container after one idle.
        activity.findViewById<View>(R.id.radar_back).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.fragmentManager.findFragmentById(R.id.fragment_container) is WeatherNowFragment)
    }

    @Test
    fun emptyFramesAnswerLeavesTheMessage() {
        // Writes public/weather-maps.json under the served root, with empty past and nowcast
        // lists.
        File(folder.newFolder("public"), "weather-maps.json").writeText("""{"host":"h","radar":{"past":[],"nowcast":[]}}""")
        val activity = radar(folder.root)
        // Pressing play with no frames must not overwrite the message; two seconds later the label
        // still equals radar_no_frames.
        activity.findViewById<View>(R.id.toggle).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(activity.getString(R.string.radar_no_frames), activity.label())
    }
}
