/*
 * Checks PollenFetcher against an in-process HttpServer that answers two AccuWeather paths and
 * sends 404 for any other, with the provider pointed at it through system properties. The server
 * records each requested path, so the test checks both the pollen found and which lookups were
 * made. Teardown stops the server and clears both properties so later tests see neither.
 */
package app.accuweather

import com.lanrarel.shared_resources.weatherdata.model.Pollen
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import model.WeatherTextModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class PollenFetcherTest {
    private var server: HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
        System.clearProperty("accuweather.url")
        System.clearProperty("accuweather.key")
    }

    @Test
    fun pollenComesFromTheFirstDayThatHasIt() = runBlocking {
        val asked = mutableListOf<String>()
        // Port 0 lets the system pick a free port, which is read back from the server's address
        // below.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/") { exchange ->
                asked += exchange.requestURI.path
                // The first day's AirAndPollen list is empty, so the expected categories come from
                // the second day: Tree Low, Grass Moderate.
                val body = when (exchange.requestURI.path) {
                    "/locations/v1/search" -> """[{"Key":"178087","LocalizedName":"Berlin"}]"""
                    "/forecasts/v1/daily/1day/178087" -> """{"DailyForecasts":[{"AirAndPollen":[]},{"AirAndPollen":[""" +
                        """{"Name":"Grass","Value":12,"Category":"Moderate"},{"Name":"Tree","Value":3,"Category":"Low"}]}]}"""
                    else -> null
                }
                // A length of -1 sends headers with no body; the unknown key 0 later gets this
                // 404.
                exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.toByteArray()?.size?.toLong() ?: -1)
                exchange.responseBody.use { if (body != null) it.write(body.toByteArray()) }
            }
            start()
        }
        System.setProperty("accuweather.url", "http://localhost:${server!!.address.port}")
        System.setProperty("accuweather.key", "test-key")
        val provider = AccuWeatherProvider()

        // An AccuWeather location is its own key; others are looked up first.
        assertEquals(Pollen("Low", "Moderate", null), PollenFetcher(WeatherTextModel("178087", "accuweather"), provider).fetch())
        assertEquals(Pollen("Low", "Moderate", null), PollenFetcher(WeatherTextModel("Berlin", "weatherapi"), provider).fetch())
        assertEquals(listOf("/forecasts/v1/daily/1day/178087", "/locations/v1/search", "/forecasts/v1/daily/1day/178087"), asked)

        // A location the service doesn't know gives no pollen.
        assertNull(PollenFetcher(WeatherTextModel("0", "accuweather"), provider).fetch())
    }
}
