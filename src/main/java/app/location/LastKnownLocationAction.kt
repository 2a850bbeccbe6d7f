/*
 * Suspends until the last known location arrives, resuming with null at once when location
 * services are off or permission is missing.
 */
package app.location

import app.concurrent2.AppUtils
import compat.LocationServicesCompat
import handlers.LocationTaskContinuation
import kotlinx.coroutines.CoroutineScope
import location.LocationHelper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LastKnownLocationAction(private val provider: LocationHelper) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCancellableCoroutine<Any?> { continuation ->
            if (!LocationServicesCompat.isLocationEnabled(provider.locationManager) ||
                !AppUtils.hasLocationPermission(provider.context)
            ) {
                android.support.v4.media.session.a_2.U(
                    4,
                    "LocationProvider: Location permission denied..."
                )

                // The isActive check skips resuming a continuation that has already been
                // cancelled.
                if (continuation.isActive) {
                    continuation.resume(null)
                }
            } else {
                // Otherwise the continuation is handed to LocationTaskContinuation, which resumes
                // it once the location task completes.
                provider.getLastLocationTask()
                    .continueWith(LocationTaskContinuation(25, continuation, provider))
            }
        }
}
