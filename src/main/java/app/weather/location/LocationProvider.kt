/*
 * Answers place search, place naming and name lookup in one of two modes chosen by the integer
 * type. Type 0 routes each call to LocationSearchCoroutine, PlaceNameCoroutine or NameCoroutine.
 * Any other value routes to the weatherapi coroutines, which receive this provider. Each lookup
 * runs on Dispatchers.IO.
 */
package app.weather.location

import app.weather.model.DayItem
import app.weather.geocoding.AndroidGeocodeProvider
import app.weather.provider.ProviderPlaceNameCoroutine
import app.weather.provider.WeatherProvider
import app.logging.Point
import app.weather.weatherapi.LocationNameCoroutine
import app.weather.weatherapi.ProviderSearchCoroutine
import app.util.NetworkUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * type is fixed at construction, and every override switches on it. fetchName and lookup are
 * final, so subclasses can change only the open members.
 */
open class LocationProvider(val type: Int) : WeatherProvider() {

    /**
     * Only Chinese keeps variant detail: "zh-HK" gives "zh_tw", "zh-yue" gives "zh_yue" and an
     * unlisted tag gives "zh". For any other language the tag is ignored, so "en" with "en-GB"
     * gives "en".
     */
    open fun normalizeLanguageTag(language: String, tag: String): String {
        if (language == "zh") {
            return when (tag) {
                "zh-cmn" -> "zh_cmn"
                "zh-hsn" -> "zh_hsn"
                "zh-wuu" -> "zh_wuu"
                "zh-yue" -> "zh_yue"
                "zh-Hant", "zh-HK", "zh-MO",
                "zh-TW" -> "zh_tw"
                else -> "zh"
            }
        } else {
            return language
        }
    }

    /**
     * In type 0 the result depends on the runtime class: it is true only for an
     * AndroidGeocodeProvider instance. Other types defer to WeatherProvider.
     */
    override fun isLocal(): Boolean {
        when (type) {
            0 -> {}
            else -> {
                return super.isLocal()
            }
        }

        return this is AndroidGeocodeProvider
    }

    /**
     * Non-zero types always count as remote. In type 0 the result is the negation of the instance
     * check in isLocal.
     */
    override fun isRemote(): Boolean {
        when (type) {
            0 -> {}
            else -> {
                return true
            }
        }
        return this !is AndroidGeocodeProvider
    }

    override suspend fun search(point: Point, query: String): List<PlaceInfo> {
        when (type) {
            0 -> {
                return withContext(Dispatchers.IO) {
                    LocationSearchCoroutine(point, query)
                }
            }
            else -> {
                return withContext(Dispatchers.IO) {
                    ProviderSearchCoroutine(this@LocationProvider, point, query)
                }
            }
        }
    }

    override suspend fun fetchCurrent(dayItem: DayItem): Hourly? = null

    final override suspend fun fetchName(dayItem: DayItem): DayItem? {
        when (type) {
            0 -> {
                return withContext(Dispatchers.IO) {
                    PlaceNameCoroutine(dayItem)
                }
            }
            else -> {
                val isNetworkAvailable = NetworkUtils.isNetworkAvailable()

                // Without a network connection the item is returned unchanged.
                var result: DayItem? = dayItem
                // When the connectivity check fails, the lookup is skipped and the caller gets
                // back the same dayItem instead of an error.
                if (isNetworkAvailable) {
                    result = withContext(Dispatchers.IO) {
                        ProviderPlaceNameCoroutine(dayItem, this@LocationProvider)
                    }
                }
                return result
            }
        }
    }

    final override suspend fun lookup(query: String, language: String): List<PlaceInfo> {
        when (type) {
            0 -> {
                return withContext(Dispatchers.IO) {
                    NameCoroutine(query, language)
                }
            }
            else -> {
                return withContext(Dispatchers.IO) {
                    LocationNameCoroutine(this@LocationProvider, query, language)
                }
            }
        }
    }

    /** The place at the coordinate (the reverse lookup), for the weather service named; null when none is found. */
    suspend fun getLocation(coordinate: Point, weatherApi: String): PlaceInfo? = search(coordinate, "").firstOrNull()

    override fun getName(): String {
        return when (type) {
            0 -> "android"
            else -> "weatherapi"
        }
    }
}
