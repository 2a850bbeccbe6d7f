package app.weather.repo

import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoadQueryLambdaTest {
    private val repository = object : WeatherRepository {
        val asked = mutableListOf<String?>()

        override suspend fun loadByQuery(query: String?): Any? {
            asked += query
            return if (query.isNullOrEmpty()) null else "weather at $query"
        }
    }

    @Test
    fun theStoredQueryIsLoadedWhicheverScopeRunsIt() = runBlocking {
        assertEquals("weather at 53.5,10.0", async { LoadQueryLambda(repository, "53.5,10.0").invoke(this) }.await())
        assertNull(LoadQueryLambda(repository, "").invoke(this))
        assertEquals(listOf<String?>("53.5,10.0", ""), repository.asked)
    }
}
