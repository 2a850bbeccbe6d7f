// Stands in for androidx.core's LocationManagerCompat: whether location services are on.
package compat

import android.location.LocationManager

object LocationServicesCompat {
    @JvmStatic
    fun isLocationEnabled(locationManager: LocationManager): Boolean = locationManager.isLocationEnabled
}
