/*
 * Suspending action that returns the helper's last location; the scope argument goes unused.
 */
package app.location

import kotlinx.coroutines.CoroutineScope
import location.LocationHelper

class FetchLastLocationAction(private val provider: LocationHelper) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return provider.getLastLocation()
    }
}
