// Stands in for androidx.core's LocationManagerCompat (core, an AAR) under the name the files use.
package compat

import android.location.LocationManager

object LocationServicesCompat {
    @JvmStatic
    fun isLocationEnabled(locationManager: LocationManager): Boolean = locationManager.isLocationEnabled
}
