package app.weather.callbacks

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import binding.WidgetConfigBindingImpl
import com.lanrarel.simpleweather.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RemoteViewsUpdaterTest {
    private fun HomeFragment.previewTexts(): List<String> {
        val preview = requireBinding().widgetPreview
        assertEquals(1, preview.childCount)
        val widget = preview.getChildAt(0) as ViewGroup
        return (0 until widget.childCount).map { widget.getChildAt(it) as TextView }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    private fun HomeFragment.update() {
        runBlocking { RemoteViewsUpdater(this@update).update() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("DEPRECATION")
    @Test
    fun widgetPreviewIsBuiltOnceThenUpdatedWithTheChosenLocations() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val fragment = HomeFragment().apply { widgetId = 7 }
        activity.fragmentManager.beginTransaction().add(fragment, "widget_setup").commitNow()
        fragment.binding = WidgetConfigBindingImpl(arrayOf(activity.layoutInflater.inflate(R.layout.fragment_widget_setup, null)))

        // No widget view yet: the first update builds it into the preview.
        fragment.locationPref.values = setOf("Hamburg", "Berlin")
        fragment.update()
        assertEquals(listOf("Location", "Sunny, 20°", "Location", "Sunny, 20°"), fragment.previewTexts())

        fragment.locationPref.values = setOf("Hamburg", "Berlin", "Paris")
        fragment.update()
        assertEquals(3, fragment.previewTexts().count { it == "Location" })

        // No location chosen: the same widget view shows no rows.
        fragment.locationPref.values = emptySet()
        fragment.update()
        assertEquals(emptyList<String>(), fragment.previewTexts())
    }
}
