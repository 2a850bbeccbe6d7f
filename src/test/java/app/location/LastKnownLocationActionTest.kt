/*
 * Checks that LastKnownLocationAction returns the GPS provider's last known location when fine
 * location permission is granted and location is switched on, and null without the permission or
 * with location off. FetchTimedLocationAction gives the same location under the same setup.
 */
package app.location

import android.Manifest
import android.app.Application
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
class LastKnownLocationActionTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Enables the GPS provider on the shadowed manager and stores a fixed location there,
     * returning it so results can be compared by equality.
     */
    private fun lastKnown(helper: LocationHelper): Location {
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.85; longitude = 2.35; time = 1000L }
        shadowOf(helper.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(helper.locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        return location
    }

    @Test
    fun givesTheLastLocationOnlyWithPermissionAndLocationOn() {
        val helper = LocationHelper(app)
        val location = lastKnown(helper)
        shadowOf(helper.locationManager).setLocationEnabled(true)
        // Location is on, but no permission has been granted yet, so the action yields null.
        assertNull(runBlocking { LastKnownLocationAction(helper).invoke(this) })

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        assertEquals(location, runBlocking { LastKnownLocationAction(helper).invoke(this) })
        assertEquals(location, runBlocking { FetchTimedLocationAction(helper).invoke(this) })

        shadowOf(helper.locationManager).setLocationEnabled(false)
        // Turning location off after the grant gives null again, so the permission alone is not
        // enough.
        assertNull(runBlocking { LastKnownLocationAction(helper).invoke(this) })
    }
}
