package results

import android.location.Location

/** The answer of a location request in the setup flow. */
sealed class LocationResult {
    class Success(val location: Location) : LocationResult()

    class Error(val error: Throwable?) : LocationResult()

    object Canceled : LocationResult()
}
