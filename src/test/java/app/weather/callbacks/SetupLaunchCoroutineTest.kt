/*
 * Runs SetupLaunchCoroutine twice for a HomeFragment with widget id 12. While KEY_SETUPDONE is
 * unset, it starts SetupActivity with the widget-configure action and the widget id. It also adds
 * a bar whose first child reads the setup notice as the content view's last child. Once the
 * preference is true, a second run starts nothing.
 */
package app.weather.callbacks

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.ViewGroup
import android.widget.TextView
import com.lanrarel.simpleweather.setup.SetupActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.AppSettings

@RunWith(RobolectricTestRunner::class)
class SetupLaunchCoroutineTest {
    @Suppress("DEPRECATION")
    @Test
    fun widgetSetupStartsTheAppSetupUntilItIsDone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // commitNow attaches the fragment to the activity before the coroutine runs, through the
        // deprecated platform fragment manager.
        val fragment = HomeFragment().apply { widgetId = 12 }
        activity.fragmentManager.beginTransaction().add(fragment, "widget_setup").commitNow()

        runBlocking { SetupLaunchCoroutine(fragment) }
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SetupActivity::class.java.name, started.component!!.className)
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE, started.action)
        assertEquals(12, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The bar is taken as the content view's last child, so it has to be added after anything
        // else placed there.
        val bar = content.getChildAt(content.childCount - 1) as ViewGroup
        assertEquals("Finish setting up the app to add a widget", (bar.getChildAt(0) as TextView).text.toString())

        // Once setup is done, nothing more is started.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(AppSettings.KEY_SETUPDONE, true).commit()
        runBlocking { SetupLaunchCoroutine(fragment) }
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
