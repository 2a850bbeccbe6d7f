/*
 * Test helper that grants fine and coarse location permission to the Robolectric application and
 * gives the GPS provider a last known location at the given coordinates, so code asking
 * LocationManager for a last location finds one there.
 */
package com.lanrarel.simpleweather

import android.Manifest
import android.location.Location
import android.location.LocationManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The host's part: the device's last known location, with the location permission granted. */
fun locateDevice(lat: Double, lon: Double) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
        Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lon; time = 1 })
}
