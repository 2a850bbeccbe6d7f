package app.weather.repo

import com.lanrarel.shared_resources.weatherdata.model.Weather
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.SettingsRepo

@RunWith(RobolectricTestRunner::class)
class LocationProviderTest {
    @Test
    fun refreshPicksTheRepositoryOfTheProviderSetting() {
        val provider = LocationProvider()
        // Before refresh there is no repository to go through.
        assertThrows(NullPointerException::class.java) { provider.isReady() }
        assertThrows(NullPointerException::class.java) { runBlocking { provider.loadByQuery("53.5,10.0") } }

        // No provider chosen in the settings yet: the first of the settings' providers.
        provider.refresh()
        assertTrue(provider.isReady())
        assertEquals("WeatherUnlocked", provider.getName())
        assertEquals("\uF00D", provider.getDataSource().getWeatherIcon("0"))
        val first = provider.delegate
        provider.refresh()
        assertNotSame(first, provider.delegate)

        // A provider the app can't load from is refused; the repository picked before stays.
        SettingsRepo.getSettings().setApi("openweather")
        assertThrows(IllegalArgumentException::class.java) { provider.refresh() }
        assertEquals("wunlocked", provider.getKey())
    }

    @Test
    fun weatherLoadsByQueryThroughTheChosenRepository() = runBlocking {
        WeatherUnlockedServer().use { server ->
            SettingsRepo.getSettings().setApi("wunlocked")
            val provider = LocationProvider().apply { refresh() }

            val weather = provider.loadByQuery("53.5,10.0") as Weather
            assertEquals("wunlocked", weather.source)
            assertEquals(listOf(77f, 70f), weather.forecast!!.map { it.highF })
            // The middle hour of each day gives it its condition.
            assertEquals(listOf("Clear skies", "Clear skies"), weather.forecast!!.map { it.condition })
            assertEquals(6, weather.hrForecast!!.size)
            assertEquals("Overcast", weather.condition!!.weather)

            // An empty query asks nothing; a place the service doesn't know has no weather.
            assertNull(provider.loadByQuery(""))
            assertNull(provider.loadByQuery("0,0"))
            assertEquals(listOf("/api/current/53.5,10.0", "/api/forecast/53.5,10.0", "/api/current/0,0"), server.asked)
        }
    }
}
