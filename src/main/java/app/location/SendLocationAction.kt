/*
 * Turns the location held in locationRef into a Coordinate and asks the weather source's location
 * provider to resolve it, passing that same source's weather API.
 */
package app.location

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import models.Coordinate
import weatherdata.WeatherDataLoader
import kotlin.jvm.internal.Ref

class SendLocationAction(
    private val loader: WeatherDataLoader,
    private val locationRef: Ref.ObjectRef<Location>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // locationRef.element must already hold a location. The !! assertion throws a
        // NullPointerException if weatherProvider is unset.
        val location: Location = locationRef.element
        val weatherSource = loader.weatherProvider!!

        // Latitude goes into x and longitude into y of the coordinate.
        val coordinate = Coordinate()
        coordinate.x = location.latitude
        coordinate.y = location.longitude

        return weatherSource.getLocationProvider()
            .getLocation(coordinate, weatherSource.getWeatherApi())
    }
}
