/*
 * Forwards the location data source interface to a WeatherRepository chosen by the API value in
 * settings. refresh must run before any forwarding call, because each call reads delegate with !!
 * and throws NullPointerException while it is null. getSource, parse and toDisplay always throw
 * instead of forwarding.
 */
package app.weather.repo

import com.lanrarel.shared_resources.weatherdata.model.Weather as WeatherModel
import providerinfo.ProviderEntry as SourceInfo
import locationdata.LocationQuery
import model.WeatherTextModel
import providers.WeatherProvider
import app.service.ServiceContainerHolder
import prefs.SettingsRepo
import source.LocationDataSource

class LocationProvider : LocationDataSource {
    var delegate: WeatherRepository? = null

    fun refresh() {
        // Replaces the delegate on each call, so later calls use the repository for the current
        // setting.
        delegate = repoFor(SettingsRepo.getSettings().getApi())
    }

    fun getDataSource(): WeatherProvider = delegate!!.getWeatherProvider()

    // Fails fast when no repository has been selected yet.
    fun isReady(): Boolean {
        // The !! alone performs the check: it throws while delegate is null, and otherwise the
        // method returns true.
        delegate!!
        return true
    }

    override fun getName(): String = delegate!!.getName()
    override fun getVersion(): Int = delegate!!.getVersion()
    override fun getKey(): String = delegate!!.getKey()
    override fun resolveKey(namespace: String?, key: String?): String = delegate!!.resolveKey(namespace, key)
    override fun getSource(): SourceInfo = throw NullPointerException()

    override suspend fun load(location: WeatherTextModel?): Any? {
        return delegate!!.load(location)
    }

    override suspend fun loadByQuery(query: String?): Any? {
        return delegate!!.loadByQuery(query)
    }

    override fun isWeatherValid(weather: WeatherModel): Boolean = delegate!!.isWeatherValid(weather)
    override fun supportsLocation(location: WeatherTextModel): Boolean = delegate!!.supportsLocation(location)

    override fun isValidFor(location: LocationQuery): Boolean = delegate!!.isValidFor(location)

    override fun weatherLabel(weather: WeatherModel): String = delegate!!.weatherLabel(weather)
    override fun locationLabel(location: WeatherTextModel): String = delegate!!.locationLabel(location)
    override fun lookup(value: String?): String = delegate!!.lookup(value)

    override fun isAvailable(): Boolean = delegate!!.isAvailable()
    override fun isSupported(): Boolean = delegate!!.isSupported()
    override fun isEnabled(): Boolean = delegate!!.isEnabled()

    override fun parse(start: String?): String = throw NullPointerException()
    override fun toDisplay(params: String?, full: Boolean): String = throw NullPointerException()

    companion object {
        // The repository comes from the factory held by the shared service container, which
        // receives providerType as its argument.
        @JvmStatic
        fun repoFor(providerType: String?): WeatherRepository {
            return ServiceContainerHolder.getInstance().repositoryFactory.value.create(providerType)
        }
    }
}
