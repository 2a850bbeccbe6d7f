// Stands in for androidx.core's LocationManagerCompat.CancellableLocationListener: its timeout and the location.
package app.location

import android.location.Location

interface CurrentLocationListener {
    var timeoutRunnable: Runnable?

    fun onLocationChanged(location: Location?)
}
