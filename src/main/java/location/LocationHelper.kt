package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import app.location.LastKnownLocationAction
import kotlinx.coroutines.coroutineScope

/** The app's access to the device location: the location services and the last location they know. */
open class LocationHelper(val context: Context) {
    val locationManager: LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Whether location services can give a location now: true while they are on. */
    val locationClient = object : LocationProvider.LocationClient {
        override val locationAvailability: Task<Any?>
            get() = Tasks.forResult(locationManager.isLocationEnabled)
    }

    /** The newest last-known location of the enabled providers, or null when there is none or no permission. */
    @SuppressLint("MissingPermission")
    fun getLastLocationTask(): Task<Location?> {
        val source = TaskCompletionSource<Location?>()
        try {
            val newest = locationManager.getProviders(true)
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            source.setResult(newest)
        } catch (e: SecurityException) {
            source.setException(e)
        }
        return source.task
    }

    /** The last location, or null without location services, permission or a known location. */
    suspend fun getLastLocation(): Any? = coroutineScope { LastKnownLocationAction(this@LocationHelper)(this) }
}
