package app.weather.weatherapi

import app.weather.location.LocationProvider
import app.weather.location.PlaceInfo
import java.util.Locale

/** Places named by the query, named in the language of the tag given, from the weatherapi search. */
suspend fun LocationNameCoroutine(provider: LocationProvider, query: String, language: String): List<PlaceInfo> =
    weatherApiSearch(query, provider.normalizeLanguageTag(Locale.forLanguageTag(language).language, language))
