package app.weather.repo

/** A source of weather for the app's locations. */
interface WeatherRepository {
    /** The weather for a location query, or null when there is none. */
    suspend fun loadByQuery(query: String?): Any?
}
