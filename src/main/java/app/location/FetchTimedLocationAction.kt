package app.location

import android.location.Location
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import location.LocationHelper
import kotlinx.coroutines.withTimeout

class FetchTimedLocationAction(private val provider: LocationHelper) : suspend (CoroutineScope) -> Location? {
    override suspend fun invoke(scope: CoroutineScope): Location? {
        // Any exception, including the timeout after 5000 ms, yields null instead of propagating;
        // the caller's own cancellation propagates.
        return try {
            withTimeout(5000L, FetchLastLocationAction(provider)) as Location?
        } catch (e: TimeoutCancellationException) {
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
