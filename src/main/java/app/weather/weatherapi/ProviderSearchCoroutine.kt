package app.weather.weatherapi

import app.logging.Point
import app.weather.location.LocationProvider
import app.weather.location.PlaceInfo

/** Places named by the query, or at the point when the query is blank, from the weatherapi search. */
suspend fun ProviderSearchCoroutine(provider: LocationProvider, point: Point, query: String): List<PlaceInfo> =
    weatherApiSearch(query.ifBlank { point.toString() }, null)
