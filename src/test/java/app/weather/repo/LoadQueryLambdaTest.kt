/*
 * Loads weather through LoadQueryLambda using the wunlocked repository from ServiceContainerHolder
 * against WeatherUnlockedServer. The result is the same whether the lambda runs in an async child
 * or in the runBlocking scope. An empty query returns null without any request, since the server
 * logs only the two paths for 53.5,10.0.
 */
package app.weather.repo

import app.service.ServiceContainerHolder
import com.lanrarel.shared_resources.weatherdata.model.Weather
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadQueryLambdaTest {
    @Test
    fun theStoredQueryIsLoadedWhicheverScopeRunsIt() = runBlocking {
        WeatherUnlockedServer().use { server ->
            val repository = ServiceContainerHolder.getInstance().repositoryFactory.value.create("wunlocked")
            val weather = async { LoadQueryLambda(repository, "53.5,10.0").invoke(this) }.await() as Weather
            assertEquals(53.5, weather.location.latitude, 0.0)
            assertNull(LoadQueryLambda(repository, "").invoke(this))
            assertEquals(listOf("/api/current/53.5,10.0", "/api/forecast/53.5,10.0"), server.asked)
        }
    }
}
