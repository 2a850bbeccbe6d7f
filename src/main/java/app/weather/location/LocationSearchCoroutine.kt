package app.weather.location

import app.logging.Point
import app.weather.geocoding.AndroidGeocodeProvider

/** Places named by the query, or at the point when the query is blank, from the platform geocoder. */
suspend fun LocationProvider.LocationSearchCoroutine(point: Point, query: String): List<PlaceInfo> {
    val geocoder = (this as? AndroidGeocodeProvider)?.geocoder() ?: return emptyList()
    val addresses = if (query.isBlank()) reverseGeocode(geocoder, point.x, point.y, 5) else forwardGeocode(geocoder, query, 5)
    return addresses.toPlaces()
}
