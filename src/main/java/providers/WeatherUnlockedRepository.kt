package providers

import app.weather.repo.WeatherRepository
import com.lanrarel.shared_resources.weatherdata.model.Weather
import com.lanrarel.weather_api.weatherunlocked.CurrentResponse
import com.lanrarel.weather_api.weatherunlocked.ForecastResponse
import core.HttpClientProvider
import json.MoshiDeserializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locationdata.LocationQuery
import model.WeatherTextModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import prefs.SettingsRepo
import providerinfo.ProviderEntry
import weatherproviders.ProviderFactory
import workimpl.ViewStateUtils

/**
 * WeatherUnlocked's weather: the current conditions and the forecast for a location's query (its coordinates). Its
 * address is a setting: the system property wunlocked.url.
 */
class WeatherUnlockedRepository : WeatherRepository {
    override fun getName(): String = "WeatherUnlocked"
    override fun getVersion(): Int = 1
    override fun getKey(): String = "wunlocked"

    /** The personal key stored for the provider named, else the key given. */
    override fun resolveKey(namespace: String?, key: String?): String =
        SettingsRepo.getSettings().getApiKey(namespace ?: getKey()) ?: key.orEmpty()

    override fun getSource(): ProviderEntry = ProviderEntry(getKey(), getName())
    override fun getWeatherProvider(): WeatherProvider = WeatherProviderFactory.getWeatherProvider(getKey())

    /** Null for a location without a query, or when the service has no weather for it. */
    override suspend fun load(location: WeatherTextModel?): Any? {
        val query = location?.query
        if (query.isNullOrBlank()) return null
        val current = fetch("current", query, CurrentResponse::class.java) ?: return null
        val forecast = fetch("forecast", query, ForecastResponse::class.java) ?: return null
        return ViewStateUtils.toWeatherData(current, forecast)
    }

    override suspend fun loadByQuery(query: String?): Any? = load(WeatherTextModel(query, getKey()))

    override fun isWeatherValid(weather: Weather): Boolean = weather.source == getKey()
    override fun supportsLocation(location: WeatherTextModel): Boolean = !location.query.isNullOrBlank()
    override fun isValidFor(location: LocationQuery): Boolean = location.weatherSource == getKey()
    override fun weatherLabel(weather: Weather): String = weather.condition?.weather.orEmpty()
    override fun locationLabel(location: WeatherTextModel): String = location.query.orEmpty()

    /** The app's icon for one of the provider's weather codes. */
    override fun lookup(value: String?): String = getWeatherProvider().getWeatherIcon(value.orEmpty())

    override fun isAvailable(): Boolean =
        !ProviderFactory.create(getKey()).needsKey() || SettingsRepo.getSettings().isKeyVerified(getKey())
    override fun isSupported(): Boolean = true
    override fun isEnabled(): Boolean = SettingsRepo.getSettings().getApi() == getKey()
    override fun parse(start: String?): String = start.orEmpty()
    override fun toDisplay(params: String?, full: Boolean): String = params.orEmpty()

    /** One of the service's answers for the query; null when the service refuses it. */
    private suspend fun <T> fetch(kind: String, query: String, type: Class<T>): T? = withContext(Dispatchers.IO) {
        val url = "${baseUrl()}/api".toHttpUrl().newBuilder().addPathSegment(kind).addPathSegment(query).build()
        HttpClientProvider.getInstance().getHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return@use null
            type.cast(response.body!!.byteStream().use { MoshiDeserializer.deserialize(it, type) })
        }
    }

    companion object {
        @JvmStatic
        fun baseUrl(): String = System.getProperty("wunlocked.url", "https://api.weatherunlocked.com")
    }
}
