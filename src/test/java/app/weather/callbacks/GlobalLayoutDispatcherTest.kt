/*
 * Starts the widget configuration activity for widget 5 and checks what its first layout sets off.
 * The setup fragment in fragment_container has built one preview view, and SetupActivity was
 * started carrying the same widget id.
 */
package app.weather.callbacks

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import app.dispatch2.CallbackDispatcher
import app.weather.model.ForecastItem
import app.weather.model.ForecastItemSimple
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.main.WeatherListFragment
import com.lanrarel.simpleweather.main.WeatherNowFragment
import com.lanrarel.simpleweather.main.listLayout
import com.lanrarel.simpleweather.setup.SetupActivity
import com.lanrarel.simpleweather.widgets.WeatherWidgetConfigActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class GlobalLayoutDispatcherTest {
    @Test
    fun widgetSetupScreensFirstLayoutStartsTheAppSetupAndBuildsThePreview() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WeatherWidgetConfigActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 5)
        val activity = Robolectric.buildActivity(WeatherWidgetConfigActivity::class.java, intent).setup().get()
        // Runs work posted to the main looper during setup, so the fragment's layout-driven steps
        // have happened before anything is asserted.
        ShadowLooper.idleMainLooper()

        // Reads the fragment through the deprecated platform fragment manager, which is why
        // deprecation is suppressed on the class.
        val setup = activity.fragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment
        assertEquals(1, setup.requireBinding().widgetPreview.childCount)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SetupActivity::class.java.name, started.component!!.className)
        // The default of 0 means a dropped extra fails here instead of passing by chance.
        assertEquals(5, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }
}
