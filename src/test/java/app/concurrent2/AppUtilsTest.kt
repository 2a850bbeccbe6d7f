/*
 * Robolectric tests of AppUtils. They cover location-permission checks and rationale text, view
 * binders for feels-like, temperature colour and alert links, the mapping of an NWS hourly
 * response to the app's hourly forecast, and bridging a Deferred to a ListenableFuture. Each
 * binder is run more than once on the same view, so the tests also show what a later call resets.
 */
package app.concurrent2

import alerts.WeatherAlert
import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.resources.StringIds
import com.google.common.util.concurrent.Utils
import com.lanrarel.common.controls.WeatherDetailsType
import com.lanrarel.weather_api.nws.points.HourlyPointsResponse
import com.lanrarel.weather_api.nws.points.PointsResponse
import details.DetailValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppUtilsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun locationPermissionNeedsFineOrCoarseAndBackgroundItsOwn() {
        assertFalse(AppUtils.hasLocationPermission(app))
        // Coarse alone passes the foreground check but does not grant the background one.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(AppUtils.hasLocationPermission(app))
        assertFalse(AppUtils.hasBackgroundLocationPermission(app))
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        assertTrue(AppUtils.hasBackgroundLocationPermission(app))
    }

    @Test
    fun rationaleNamesTheSettingOnPhoneAndWatch() {
        assertEquals(StringIds.bg_location_permission_rationale_settings, AppUtils.getLocationRationaleResId(app))
        // The rationale embeds the platform's label for the background option.
        val label = app.packageManager.backgroundPermissionOptionLabel.toString()
        assertEquals(app.getString(StringIds.bg_location_permission_rationale_settings, label), AppUtils.getLocationRationale(app))
        // Adding the watch qualifier switches the configuration to watch mode, which selects the
        // Wear string.
        RuntimeEnvironment.setQualifiers("+watch")
        assertEquals(StringIds.wear_bg_location_permission_rationale_settings, AppUtils.getLocationRationaleResId(app))
    }

    @Test
    fun feelsLikeShowsLabelAndValueOrHides() {
        val view = TextView(app)
        val details = linkedMapOf(WeatherDetailsType.FEELSLIKE to DetailValue("72°", "Feels like"))
        AppUtils.setFeelsLikeText(view, details)
        // The label and value are joined by one space; an empty map hides the view.
        assertEquals("Feels like 72°", view.text.toString())
        assertEquals(View.VISIBLE, view.visibility)
        AppUtils.setFeelsLikeText(view, LinkedHashMap())
        assertEquals(View.GONE, view.visibility)
    }

    @Test
    fun temperatureColourReadsCelsiusOnTheFahrenheitScale() {
        val view = TextView(app)
        AppUtils.setTemperatureColor(view, "25°C")
        // 25°C is converted first: 25 × 9/5 + 32 = 77, so it gets the colour of 77°F.
        assertEquals(Utils.getFahrenheitTextColor(77f), view.currentTextColor)
        AppUtils.setTemperatureColor(view, "25°F")
        assertEquals(Utils.getFahrenheitTextColor(25f), view.currentTextColor)
        // The two colours differ, so the Celsius case can't pass without the conversion.
        assertNotEquals(Utils.getFahrenheitTextColor(77f), Utils.getFahrenheitTextColor(25f))
        AppUtils.setTemperatureColor(view, "--")
        // Text with no number falls back to this colour resource.
        assertEquals(app.getColor(0x7f06004a), view.currentTextColor)
    }

    @Test
    fun alertLinkIsUnderlinedTextThatOpensTheLink() {
        val view = TextView(app)
        val alert = WeatherAlert().apply { title = "Heat Advisory"; source = "NWS"; link = "https://example.org/a" }
        AppUtils.setLinkText(view, alert)
        // The text is the prefix, a space, the title and the source in brackets; a click starts
        // ACTION_VIEW on the link, and an empty alert gives empty text.
        assertEquals(app.getString(StringIds.attrib_prefix) + " Heat Advisory (NWS)", view.text.toString())
        view.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.org/a", started.dataString)
        AppUtils.setLinkText(view, WeatherAlert())
        assertEquals("", view.text.toString())
    }

    @Test
    fun nwsHourlyPeriodsMapToTheAppsHourlyForecast() {
        fun period(name: String?, daytime: Boolean) = HourlyPointsResponse.Period().apply {
            startTime = "2024-06-04T15:00:00-05:00"; this.name = name; isDaytime = daytime
            temperature = 81; windDirection = "NNW"; windSpeed = "5 to 10 mph"; shortForecast = "Sunny"
        }
        val response = HourlyPointsResponse().apply {
            updated = "2024-06-04T14:00:00+00:00"
            periods = listOf(period("", true), period(null, false), period("This Afternoon", true))
        }
        val forecast = AppUtils.createHourlyForecastResponse(response, PointsResponse())
        // The creation date is the response's updated string, unchanged.
        assertEquals("2024-06-04T14:00:00+00:00", forecast.creationDate)
        val first = forecast.periods!![0]
        assertEquals(listOf("3 pm"), first.time)
        // 15:00 at -05:00 is 20:00 UTC on 4 June 2024, which is epoch second 1717531200; the time
        // is shown locally as "3 pm".
        assertEquals(listOf("1717531200"), first.unixtime)
        // A blank or null name becomes the weekday, plus " Night" when not daytime; a given name
        // stays.
        assertEquals("Tuesday", first.periodName)
        assertEquals("Tuesday Night", forecast.periods!![1].periodName)
        assertEquals("This Afternoon", forecast.periods!![2].periodName)
        assertEquals(listOf("81"), first.temperature)
        // NNW is point 15 of 16 compass points at 22.5° each: 15 × 22.5 = 337.5, rounded to 338.
        assertEquals(listOf("338"), first.windDirection)
        // The unit is dropped from the speed; with no precipitation chance set, pop is null.
        assertEquals(listOf("5 to 10"), first.windSpeed)
        assertEquals(listOf(null), first.pop)
    }

    @Test
    fun deferredResultsAndCancellationReachTheFuture() {
        val done = kotlinx.coroutines.CompletableDeferred<Any?>()
        val future = AppUtils.asListenableFuture(done)
        done.complete("measured")
        assertEquals("measured", future.get())
        val failing = kotlinx.coroutines.CompletableDeferred<Any?>()
        val failed = AppUtils.asListenableFuture(failing)
        failing.completeExceptionally(IllegalStateException("no api"))
        // A failure reaches get as the cause of its exception; cancelling the future cancels the
        // deferred.
        assertTrue(runCatching { failed.get() }.exceptionOrNull()?.cause is IllegalStateException)
        val pending = kotlinx.coroutines.CompletableDeferred<Any?>()
        AppUtils.asListenableFuture(pending).cancel(true)
        assertTrue(pending.isCancelled)
    }

    @Test
    fun nwsResponseWithoutPeriodsGivesNoPeriods() {
        val forecast = AppUtils.createHourlyForecastResponse(HourlyPointsResponse(), PointsResponse())
        // Missing periods map to null, not to an empty list.
        assertNull(forecast.periods)
    }
}
