package app.weather.repo

import G9.E_2

class LoadQueryLambda(
    private val repository: WeatherRepository,
    private val query: String
) {

    /**
     * The scope is ignored; only the stored query is forwarded.
     */
    suspend fun invoke(scope: E_2): Any? {
        return repository.loadByQuery(query)
    }
}
