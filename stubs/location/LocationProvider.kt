// Stands in for the location services provider: its client's location availability.
package location

import com.google.android.gms.tasks.Task

class LocationProvider(val locationClient: LocationClient) {
    interface LocationClient {
        val locationAvailability: Task<Any?>
    }
}
