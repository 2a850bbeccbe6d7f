/*
 * Checks that a click on a widget opens setup for that widget. Two widgets of an empty provider
 * are created through the shadow AppWidgetManager, and refreshWidgetList sets up their views. The
 * second widget's layout is clicked, and the activity that click started is built from its intent.
 * Its HomeFragment must carry that widget's id and show both the preview and its content.
 */
package com.lanrarel.simpleweather.widgets

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.view.View
import app.weather.callbacks.HomeFragment
import app.widget.refreshWidgetList
import com.lanrarel.simpleweather.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeatherWidgetConfigActivityTest {
    /**
     * An empty provider class, needed only because createWidgets takes a provider type.
     */
    class TestWidgetProvider : AppWidgetProvider()

    @Suppress("DEPRECATION")
    @Test
    fun widgetClickOpensTheSetupScreenOfThatWidget() {
        val context = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(context)
        /**
         * Creates two widgets, both starting on appwidget_layout_wip; their ids are used below.
         */
        val ids = shadowOf(manager).createWidgets(TestWidgetProvider::class.java, R.layout.appwidget_layout_wip, 2)
        /**
         * refreshWidgetList suspends, so runBlocking waits for it to finish before anything is
         * clicked.
         */
        runBlocking { refreshWidgetList(context, ids.toList()) }

        /**
         * Clicks ids[1] rather than ids[0], so the id check below shows which widget was clicked.
         */
        shadowOf(manager).getViewFor(ids[1]).findViewById<View>(R.id.widget_layout).performClick()
        /**
         * Takes the intent the click started; building the activity from it passes on the same
         * extras.
         */
        val started = shadowOf(context).nextStartedActivity
        val activity = Robolectric.buildActivity(WeatherWidgetConfigActivity::class.java, started).setup().get()

        val setup = activity.fragmentManager.findFragmentById(R.id.fragment_container) as HomeFragment
        assertEquals(ids[1], setup.widgetId)
        assertTrue(activity.findViewById<View>(R.id.widget_preview).isShown)
        /**
         * isShown needs the view and all its ancestors visible, so the preview and the setup
         * content must both be on screen.
         */
        assertTrue(setup.requireBinding().contentLayout.isShown)
    }
}
