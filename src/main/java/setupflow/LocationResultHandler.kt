package setupflow

import com.lanrarel.simpleweather.setup.SetupLocationFragment
import kotlinx.coroutines.CoroutineScope
import results.LocationResult

/** The setup flow's handling of a location answer, run in the setup fragment's scope; the setup location step it acts on holds
 * nothing yet, so it does nothing. */
class LocationResultHandler(val result: LocationResult, val fragment: SetupLocationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
