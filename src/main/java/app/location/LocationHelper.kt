package app.location

import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import kotlinx.coroutines.coroutineScope

/** The device location: the last one the platform knows, once location is on and allowed. */
class LocationHelper(val context: Context) {
    val locationManager: LocationManager = context.getSystemService(LocationManager::class.java)

    /** The last location, or null without location services, permission or a known location. */
    suspend fun getLastLocation(): Any? = coroutineScope { RequestLocationPermissionAction(this@LocationHelper)(this) }

    /** The newest of the last locations the platform's providers know. */
    @Suppress("MissingPermission")
    fun getLastLocationTask(): Task<Location?> = Tasks.forResult(
        locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    )
}
