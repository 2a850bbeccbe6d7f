package app.weather.location

import app.weather.geocoding.AndroidGeocodeProvider
import java.util.Locale

/** Places named by the query, with their names in the language given, from the platform geocoder. */
suspend fun LocationProvider.NameCoroutine(query: String, language: String): List<PlaceInfo> {
    val geocoder = (this as? AndroidGeocodeProvider)?.geocoder(Locale.forLanguageTag(language)) ?: return emptyList()
    return forwardGeocode(geocoder, query, 5).toPlaces()
}
