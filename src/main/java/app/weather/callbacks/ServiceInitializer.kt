package app.weather.callbacks

import app.service.ServiceContainer
import appcore.AppContext
import location.LocationHelper
import location.LocationProvider
import prefs.SettingsRepo
import providers.WeatherProviderFactory

/** Makes the service container's objects, one kind each: the container's lazies (1 to 5) and the container itself (6). */
class ServiceInitializer(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> LocationProvider(LocationHelper(AppContext.getInstance()).locationClient)
        2 -> WeatherProviderFactory()
        3 -> SettingsRepo.getSettings()
        4 -> ServiceContainer.createGeocoder()
        6 -> ServiceContainer()
        // Nothing reads the fifth lazy, so nothing tells what it holds.
        else -> null
    }
}
