/*
 * Covers LocationProvider and AndroidGeocodeProvider. The constructor number picks the kind: 1 is
 * remote and named weatherapi, while 0 is not local and finds nothing. The Android provider
 * searches through its shadowed Geocoder and turns a blank query into a lookup of the point. The
 * remote one sends queries to a local HttpServer reached through the weatherapi.url system
 * property. The After hook stops that server and clears the property.
 */
package app.weather.location

import android.location.Address
import app.logging.Point
import app.weather.geocoding.AndroidGeocodeProvider
import app.weather.model.DayItem
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocationProviderTest {
    /**
     * Null until the remote test creates it, hence the safe call in stop.
     */
    private var server: HttpServer? = null

    @After
    fun stop() {
        server?.stop(0)
        System.clearProperty("weatherapi.url")
    }

    private fun address(name: String, lat: Double) = Address(Locale.US).apply {
        locality = name
        countryName = "Germany"
        latitude = lat
        longitude = 10.0
    }

    @Test
    fun languageTagsBecomeTheProvidersCodes() {
        val provider = LocationProvider(1)
        // The zh-HK region maps to zh_tw and zh-yue to zh_yue, while the script tag zh-Hans and
        // the region in de-AT both give the bare language.
        assertEquals("zh_tw", provider.normalizeLanguageTag("zh", "zh-HK"))
        assertEquals("zh_yue", provider.normalizeLanguageTag("zh", "zh-yue"))
        assertEquals("zh", provider.normalizeLanguageTag("zh", "zh-Hans"))
        assertEquals("de", provider.normalizeLanguageTag("de", "de-AT"))
    }

    @Test
    fun androidProviderSearchesAndNamesByTheGeocoder() = runBlocking {
        val provider = AndroidGeocodeProvider(RuntimeEnvironment.getApplication())
        assertTrue(provider.isLocal() && !provider.isRemote())
        assertEquals("android", provider.getName())
        shadowOf(provider.geocoder()).setFromLocation(listOf(address("Hamburg", 53.5), address("Hameln", 52.1)))
        assertEquals(listOf("Hamburg", "Hameln"), provider.search(Point(53.0, 10.0), "Ham").map { it.name })
        // A blank query looks the point up.
        assertEquals("Hamburg", provider.search(Point(53.5, 10.0), " ").first().name)
        assertEquals("Hamburg", provider.fetchName(DayItem(53.5, 10.0))!!.name)
        // The lookup asks the geocoder of the language given, which knows nothing here.
        assertEquals(emptyList<PlaceInfo>(), provider.lookup("Ham", "de-DE"))
        // A plain provider of the android kind has no geocoder.
        assertFalse(LocationProvider(0).isLocal())
        assertEquals(emptyList<PlaceInfo>(), LocationProvider(0).search(Point(), "Ham"))
    }

    @Test
    fun weatherapiProviderAsksTheSearchServiceInItsLanguage() = runBlocking {
        val queries = mutableListOf<String>()
        // Port 0 lets the system pick a free port, which is read back when the URL property is
        // set.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
            createContext("/search.json") { exchange ->
                queries += exchange.requestURI.rawQuery
                // A query containing q=nowhere gets an empty JSON array; any other gets the same
                // two places.
                val body = if ("q=nowhere" in exchange.requestURI.rawQuery) "[]" else
                    """[{"name":"Taipei","region":"T'ai-pei","country":"Taiwan","lat":25.04,"lon":121.53},{"name":"Taichung","region":"","country":"Taiwan","lat":24.14,"lon":120.68}]"""
                exchange.sendResponseHeaders(200, body.toByteArray().size.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
            start()
        }
        System.setProperty("weatherapi.url", "http://localhost:${server!!.address.port}")
        val provider = LocationProvider(1)
        assertTrue(provider.isRemote())
        assertEquals("weatherapi", provider.getName())
        assertEquals(listOf("Taipei", "Taichung"), provider.lookup("Tai", "zh-TW").map { it.name })
        // The zh-TW tag reaches the service as lang=zh_tw, the same code normalizeLanguageTag
        // produces for zh-HK.
        assertTrue(queries.last().endsWith("q=Tai&lang=zh_tw"))
        assertEquals(emptyList<PlaceInfo>(), provider.search(Point(0.0, 0.0), "nowhere"))
        // A blank search asks for the point.
        provider.search(Point(25.04, 121.53), "")
        // The blank search sends the point as q=25.04,121.53 with the comma percent-encoded and no
        // lang parameter after it.
        assertTrue(queries.last().endsWith("q=25.04%2C121.53"))
    }
}
