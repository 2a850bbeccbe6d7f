package app.weather.location

import app.weather.geocoding.AndroidGeocodeProvider
import app.weather.model.DayItem

/** The item with the name the platform geocoder gives its coordinates; unchanged when it gives none. */
suspend fun LocationProvider.PlaceNameCoroutine(dayItem: DayItem): DayItem? {
    val geocoder = (this as? AndroidGeocodeProvider)?.geocoder() ?: return dayItem
    val place = reverseGeocode(geocoder, dayItem.latitude, dayItem.longitude, 1).toPlaces().firstOrNull() ?: return dayItem
    return dayItem.copy(name = place.name)
}
