/*
 * Defines a weather source: its identity as name, version and key, loading weather by location or
 * by query text, checks on which locations and weather it accepts, and text conversions.
 */
package source

import com.lanrarel.shared_resources.weatherdata.model.Weather
import locationdata.LocationQuery
import model.WeatherTextModel
import providerinfo.ProviderEntry

/** A source of weather for locations: who it is, what it loads and which locations and weather it takes. */
interface LocationDataSource {
    fun getName(): String
    fun getVersion(): Int
    fun getKey(): String
    fun resolveKey(namespace: String?, key: String?): String
    fun getSource(): ProviderEntry
    /**
     * Returns an untyped Any?, so callers must cast the result to the type the source produces.
     */
    suspend fun load(location: WeatherTextModel?): Any?
    suspend fun loadByQuery(query: String?): Any?
    fun isWeatherValid(weather: Weather): Boolean
    /**
     * These two checks take different location types: a WeatherTextModel and a LocationQuery.
     */
    fun supportsLocation(location: WeatherTextModel): Boolean
    fun isValidFor(location: LocationQuery): Boolean
    fun weatherLabel(weather: Weather): String
    fun locationLabel(location: WeatherTextModel): String
    fun lookup(value: String?): String
    fun isAvailable(): Boolean
    fun isSupported(): Boolean
    fun isEnabled(): Boolean
    fun parse(start: String?): String
    fun toDisplay(params: String?, full: Boolean): String
}
