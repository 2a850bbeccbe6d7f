package app.accuweather

import core.HttpClientProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.WeatherTextModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import org.json.JSONArray

/**
 * The AccuWeather provider: its key and the AccuWeather keys of locations. Its address and key are settings: the
 * system properties accuweather.url and accuweather.key.
 */
class AccuWeatherProvider {
    fun getApiKey(): String? = System.getProperty("accuweather.key")

    /** The AccuWeather key of the first location its search finds for the query; null when none is found. */
    suspend fun getLocationKey(location: WeatherTextModel): String? = withContext(Dispatchers.IO) {
        val url = "${baseUrl()}/locations/v1/search".toHttpUrl().newBuilder()
            .addQueryParameter("apikey", getApiKey())
            .addQueryParameter("q", location.query)
            .build()
        HttpClientProvider.getInstance().getHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return@use null
            JSONArray(response.body!!.string()).optJSONObject(0)?.optString("Key")?.ifEmpty { null }
        }
    }

    companion object {
        @JvmStatic
        fun baseUrl(): String = System.getProperty("accuweather.url", "https://dataservice.accuweather.com")
    }
}
