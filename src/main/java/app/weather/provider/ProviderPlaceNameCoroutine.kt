package app.weather.provider

import app.weather.location.LocationProvider
import app.weather.model.DayItem
import app.weather.weatherapi.ProviderSearchCoroutine
import app.logging.Point

/** The item with the name of the place the provider finds at its coordinates; unchanged when it finds none. */
suspend fun ProviderPlaceNameCoroutine(dayItem: DayItem, provider: LocationProvider): DayItem? {
    val place = ProviderSearchCoroutine(provider, Point(dayItem.latitude, dayItem.longitude), "").firstOrNull() ?: return dayItem
    return dayItem.copy(name = place.name)
}
