package app.location

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import models.Coordinate
import weatherdata.WeatherDataLoader
import kotlin.jvm.internal.Ref

class SendLocationAction(
    private val provider: WeatherDataLoader,
    private val client: Ref.ObjectRef<Location>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // client.element must already hold a location. The !! assertion throws a
        // NullPointerException if weatherProvider is unset.
        val location: Location = client.element
        val apiService = provider.weatherProvider!!

        // Latitude is stored in x and longitude in y.
        val request = Coordinate()
        request.x = location.latitude
        request.y = location.longitude

        return apiService.getLocationProvider()
            .getLocation(request, apiService.getWeatherApi())
    }
}
