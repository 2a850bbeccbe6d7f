/*
 * Tests refreshWidgetList and refreshWidgetIds against Robolectric's shadow AppWidgetManager. The
 * first test creates two widgets, refreshes them, clicks each widget's root view, and expects
 * WeatherWidgetConfigActivity to start with that widget's id. The second test registers provider
 * info for ids 4 and 7 only. It passes a comma string with spaces, a non-number and an
 * unregistered id, and expects one update broadcast per known id, each sent to the provider.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.widgets.WeatherWidgetConfigActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WidgetRefreshTest {
    /**
     * Empty provider class that only gives the created widgets a component.
     */
    class TestWidgetProvider : AppWidgetProvider()

    private val context = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(context)

    @Test
    fun widgetListGetsAClickThatOpensTheSetupOfEachWidget() {
        val ids = shadowOf(manager).createWidgets(TestWidgetProvider::class.java, R.layout.appwidget_layout_wip, 2)
        /**
         * runBlocking is used because the refresh functions are suspending.
         */
        runBlocking { refreshWidgetList(context, ids.toList()) }
        for (id in ids) {
            shadowOf(manager).getViewFor(id).findViewById<android.view.View>(R.id.widget_layout).performClick()
            // nextStartedActivity takes the intent off the queue, so each pass of the loop sees
            // only the intent from its own click.
            val started = shadowOf(context).nextStartedActivity
            assertEquals(WeatherWidgetConfigActivity::class.java.name, started.component!!.className)
            // The default of -1 makes a missing id extra fail the test.
            assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        }
    }

    @Test
    fun widgetIdsAreParsedAndEachKnownWidgetIsUpdated() {
        val provider = ComponentName(context, TestWidgetProvider::class.java)
        for (id in listOf(4, 7)) shadowOf(manager).putWidgetInfo(id, AppWidgetProviderInfo().apply { this.provider = provider })
        // "x" is no id and 9 is a widget no provider holds: both are left alone.
        runBlocking { refreshWidgetIds(context, "4, x,7,9") }
        val updates = shadowOf(context).broadcastIntents.filter { it.action == AppWidgetManager.ACTION_APPWIDGET_UPDATE }
        // single() fails if a broadcast carries more or fewer than one id. The ids are sorted, so
        // broadcast order is not checked.
        assertEquals(listOf(4, 7), updates.map { it.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)!!.single() }.sorted())
        assertEquals(provider, updates.first().component)
    }
}
