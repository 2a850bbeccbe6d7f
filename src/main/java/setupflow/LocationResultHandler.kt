package setupflow

import android.location.Location
import app.location.SendLocationAction
import app.weather.location.LocationProvider
import app.weather.location.PlaceInfo
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.setup.SetupLocationFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import results.LocationResult
import weatherdata.WeatherDataLoader
import weatherdata.WeatherSource

/** The setup flow's handling of a location answer, run in the setup fragment's scope: the device's location, named by the
 * location search (its coordinates where none is found), becomes the step's place; an error leaves none. */
class LocationResultHandler(val result: LocationResult, val fragment: SetupLocationFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val location = (result as? LocationResult.Success)?.location
        val place = location?.let {
            val loader = WeatherDataLoader(WeatherSource(LocationProvider(1), ""))
            runCatching { SendLocationAction(loader, Ref.ObjectRef<Location>().apply { element = it })(scope) }.getOrNull() as PlaceInfo?
                ?: PlaceInfo("${it.latitude},${it.longitude}", null, null, it.latitude, it.longitude)
        }
        fragment.choose(place, R.string.error_enable_location_services)
    }
}
