/*
 * Puts a HomeFragment for widget 7 on a bare activity and gives it a widget-setup binding and two
 * saved locations. It then runs RemoteViewsUpdater against a local WeatherServer fed from
 * stubs/server/sample and reads the preview back. A known place shows its name and condition; an
 * unknown one shows its coordinates and "Not available".
 */
package app.weather.callbacks

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import binding.WidgetConfigBindingImpl
import com.lanrarel.simpleweather.R
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WeatherServer

@RunWith(RobolectricTestRunner::class)
class RemoteViewsUpdaterTest {
    /**
     * Returns the texts of the visible views in the first preview child's first group, in layout
     * order, so each location's name and value sit next to each other.
     */
    private fun HomeFragment.previewTexts(): List<String> {
        val rows = (requireBinding().widgetPreview.getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        return (0 until rows.childCount).map { rows.getChildAt(it) as TextView }
            .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
    }

    private fun HomeFragment.update() {
        runBlocking { RemoteViewsUpdater(this@update).update() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Suppress("DEPRECATION")
    @Test
    fun previewShowsEachLocationsWeatherAndThePlaceholderWhereNoneIsLoaded() = WeatherServer(File("stubs/server/sample")).use {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val fragment = HomeFragment().apply { widgetId = 7 }
        activity.fragmentManager.beginTransaction().add(fragment, "widget_setup").commitNow()
        fragment.binding = WidgetConfigBindingImpl(arrayOf(activity.layoutInflater.inflate(R.layout.fragment_widget_setup, null)))

        // The server knows Hamburg's weather, not the other place's.
        fragment.locationPref.values = linkedSetOf("53.55,9.99", "1.5,2.5")
        fragment.update()
        // The update leaves pendingJob running; this loop drains the looper and sleeps 20 ms per
        // pass until the job is done.
        while (fragment.pendingJob!!.isActive) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // Compared as a set of pairs, so the order the locations are drawn in does not matter.
        assertEquals(setOf(listOf("Hamburg", "Light rain, 52°"), listOf("1.5,2.5", "Not available")), fragment.previewTexts().chunked(2).toSet())
    }
}
