package app.radar

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.ToggleButton
import com.google.android.material.slider.Slider
import com.lanrarel.simpleweather.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RadarMapViewTest {
    @Test
    fun framesPlayWhileTheToggleIsOnAndTheSliderPicksAFrame() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        val radar = RadarMapView(activity, container)
        radar.createView(null)
        val toggle = container.findViewById<ToggleButton>(R.id.toggle)
        val slider = container.findViewById<Slider>(R.id.slider)
        val label = container.findViewById<TextView>(R.id.time_label)

        // Before the map is ready there are no frames: playing does nothing.
        toggle.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        toggle.isChecked = false
        assertEquals("", label.text.toString())

        radar.loadMap()
        shadowOf(Looper.getMainLooper()).idle()
        // 25 frames, from two hours back to two hours on; the one for now is shown.
        assertEquals(24f, slider.valueTo)
        assertEquals(12f, slider.value)
        val nowLabel = label.text.toString()
        assertTrue(nowLabel.isNotEmpty())

        toggle.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertEquals(14f, slider.value)
        toggle.isChecked = false
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals(14f, slider.value)

        slider.value = 3f
        assertEquals(3f, slider.value)
        assertNotEquals(nowLabel, label.text.toString())
        slider.value = 12f
        assertEquals(nowLabel, label.text.toString())
    }
}
