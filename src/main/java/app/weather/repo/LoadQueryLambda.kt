/*
 * Holds a repository and a query. invoke loads that query and ignores its scope argument.
 */
package app.weather.repo

import kotlinx.coroutines.CoroutineScope

class LoadQueryLambda(
    private val repository: WeatherRepository,
    private val query: String
) {

    suspend fun invoke(scope: CoroutineScope): Any? {
        return repository.loadByQuery(query)
    }
}
