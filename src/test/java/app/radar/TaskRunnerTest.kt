package app.radar

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ToggleButton
import com.google.android.material.slider.Slider
import com.lanrarel.simpleweather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TaskRunnerTest {
    // The radar's play loop (kind 0): started by the toggle, a frame every 500 ms, past the last frame back to the
    // first, until the toggle is turned off.
    @Test
    fun playLoopWrapsPastTheLastFrameUntilStopped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val radar = RadarMapView(activity, container)
        radar.createView(null)
        val toggle = container.findViewById<ToggleButton>(R.id.toggle)
        val slider = container.findViewById<Slider>(R.id.slider)
        radar.loadMap()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12f, slider.value)

        toggle.isChecked = true
        // Thirteen steps: from frame 12 past frame 24 to frame 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6200))
        assertEquals(0f, slider.value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1f, slider.value)

        toggle.isChecked = false
        assertFalse(radar.playing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(1f, slider.value)
    }
}
