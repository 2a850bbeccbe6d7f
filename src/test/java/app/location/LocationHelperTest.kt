/*
 * Checks LocationHelper.getLastLocation and FetchTimedLocationAction against a shadowed
 * LocationManager holding GPS and network locations. Both give null without permission, coarse
 * permission is enough, and the newest location across providers is returned.
 */
package app.location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import kotlinx.coroutines.runBlocking
import location.LocationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationHelperTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The helper is built once per test instance, so the shadowed manager changed in the test is
     * the one it reads.
     */
    private val helper = LocationHelper(context)

    private fun location(provider: String, time: Long) = Location(provider).apply {
        latitude = 48.1
        longitude = 11.6
        this.time = time
    }

    /**
     * runBlocking supplies the coroutine scope that FetchTimedLocationAction is invoked with.
     */
    @Test
    fun lastLocationNeedsLocationOnAndAllowedAndTakesTheNewest() = runBlocking {
        val locations = shadowOf(helper.locationManager)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, location(LocationManager.GPS_PROVIDER, 1000L))
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(LocationManager.NETWORK_PROVIDER, 2000L))

        // Not allowed: no location.
        assertNull(helper.getLastLocation())
        assertNull(FetchTimedLocationAction(helper)(this))

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // The network location has time 2000 against 1000 for GPS, so it is the newest and is
        // chosen.
        assertEquals(LocationManager.NETWORK_PROVIDER, (helper.getLastLocation() as Location).provider)
        assertEquals(2000L, FetchTimedLocationAction(helper)(this)!!.time)

        // Location services off: no location either.
        locations.setLocationEnabled(false)
        // The same grant now gives null because location is off.
        assertNull(helper.getLastLocation())
    }
}
