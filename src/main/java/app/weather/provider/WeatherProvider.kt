/*
 * Declares what every place-and-weather source offers: search by point or query, current weather,
 * naming a place by its coordinates, lookup in a language, and its own name.
 */
package app.weather.provider

import app.logging.Point
import app.weather.location.Hourly
import app.weather.location.PlaceInfo
import app.weather.model.DayItem

/** A source of places and weather, local to the device or remote. */
abstract class WeatherProvider {
    /**
     * A provider is neither local nor remote unless a subclass overrides these.
     */
    open fun isLocal(): Boolean = false

    open fun isRemote(): Boolean = false

    abstract suspend fun search(point: Point, query: String): List<PlaceInfo>

    abstract suspend fun fetchCurrent(dayItem: DayItem): Hourly?

    abstract suspend fun fetchName(dayItem: DayItem): DayItem?

    abstract suspend fun lookup(query: String, language: String): List<PlaceInfo>

    abstract fun getName(): String
}
