/*
 * Sets up a widget the way a host does and checks what it then shows. The test marks setup as
 * done, saves Hamburg as home, and gives GPS a last known location at 48.85, 2.35 with fine
 * location granted. It binds widget 3 to WeatherWidgetProvider, sends an update, resolves the
 * configure action and starts that activity. Every offered location is ticked and saved, and the
 * result must be OK with id 3. settle then pumps the looper until the widget's rows show both
 * places' weather, and the third row must stay hidden.
 */
package com.lanrarel.simpleweather.widgets

import android.Manifest
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.lanrarel.simpleweather.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.WeatherServer
import settings.AppSettings
import settings.SettingsManager

@RunWith(RobolectricTestRunner::class)
class WeatherWidgetProviderTest {
    @Suppress("DEPRECATION")
    @Test
    fun widgetSetUpThroughTheSystemShowsItsLocationsWeather() = WeatherServer(File("stubs/server/sample")).use {
        val context = RuntimeEnvironment.getApplication()
        // commit writes at once, unlike apply, so the flag is stored before any activity reads it.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(AppSettings.KEY_SETUPDONE, true).commit()
        SettingsManager.getInstance().setHomeLocation("Hamburg", 53.55, 9.99)
        // With fine location granted and GPS on with a fix, the device location can be read; the
        // test expects it to show up as Paris.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(context.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35 })

        // The host binds a widget of the declared provider, which it updates, then opens the configure activity.
        val manager = AppWidgetManager.getInstance(context)
        val provider = ComponentName(context, WeatherWidgetProvider::class.java)
        // Registers id 3 as bound to a provider info that names WeatherWidgetProvider.
        shadowOf(manager).addBoundWidget(3, AppWidgetProviderInfo().apply { this.provider = provider })
        // setPackage limits the update broadcast to this app's receivers.
        context.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(3)))
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setPackage(context.packageName)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 3)
        // Checks that the manifest maps the configure action to WeatherWidgetConfigActivity, not
        // just that the class can be started directly.
        assertEquals(WeatherWidgetConfigActivity::class.java.name, context.packageManager.resolveActivity(configure, 0)!!.activityInfo.name)
        val activity = Robolectric.buildActivity(WeatherWidgetConfigActivity::class.java, configure).setup().get()
        // A condition of false never ends early, so this always runs all 100 rounds (about 3 s of
        // sleep) while the activity loads.
        settle { false }

        // Both offered locations chosen (the saved place and the device's), then saved.
        val content = activity.findViewById<ViewGroup>(R.id.layout_content)
        (0 until content.childCount).forEach { (content.getChildAt(it) as CheckBox).performClick() }
        // The next button saves; the result must be RESULT_OK, and its widget id extra must be 3
        // (the 0 default shows up if it is missing).
        activity.findViewById<View>(R.id.bottom_bar_next).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(3, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))

        // A lambda, so each call reads the views the manager holds now, not a copy taken before
        // the update.
        val widget = { shadowOf(manager).getViewFor(3) }
        // Name and summary of the first and second location rows, in that order.
        val rows = { listOf(R.id.location1_name, R.id.location1, R.id.location2_name, R.id.location2).map { widget().findViewById<TextView>(it).text.toString() } }
        // Waits until the first row has a name, which means the update reached the views.
        settle { rows()[0].isNotEmpty() }
        // chunked(2) pairs each name with its summary; comparing sets ignores which place fills
        // which row.
        assertEquals(setOf(listOf("Hamburg", "Light rain, 52°"), listOf("Paris", "Sunny, 66°")), rows().chunked(2).toSet())
        // Only two locations were chosen, so the third row is hidden.
        assertEquals(View.GONE, widget().findViewById<View>(R.id.location3_name).visibility)
    }

    /**
     * Each round idles the main looper, checks done, then sleeps 30 ms; after 100 rounds it
     * returns without failing, and the assertions that follow report it.
     */
    private fun settle(done: () -> Boolean) {
        for (i in 0 until 100) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(30) }
    }
}
