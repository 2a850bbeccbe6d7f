package app.weather.repo

import providers.WeatherProvider
import source.LocationDataSource

/** A source of weather for the app's locations. */
interface WeatherRepository : LocationDataSource {
    /** The weather for a location query, or null when there is none. */
    override suspend fun loadByQuery(query: String?): Any?

    /** The provider behind this repository (its weather icons). */
    fun getWeatherProvider(): WeatherProvider
}
