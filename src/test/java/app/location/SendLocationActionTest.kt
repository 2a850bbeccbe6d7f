/*
 * Checks that SendLocationAction passes the device location, held in a Ref.ObjectRef, through the
 * loader's Android geocode provider. It turns the first address found into a PlaceInfo, or gives
 * null when the geocoder finds nothing.
 */
package app.location

import android.location.Address
import android.location.Location
import app.weather.geocoding.AndroidGeocodeProvider
import app.weather.location.PlaceInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import weatherdata.WeatherDataLoader
import weatherdata.WeatherSource
import java.util.Locale
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SendLocationActionTest {
    /**
     * Wraps a gps Location in the Ref.ObjectRef holder that SendLocationAction reads the device
     * location from.
     */
    private fun device(lat: Double, lon: Double) = Ref.ObjectRef<Location>().apply {
        element = Location("gps").apply { latitude = lat; longitude = lon }
    }

    @Test
    fun deviceLocationGoesToTheProvidersReverseLookup() = runBlocking {
        val provider = AndroidGeocodeProvider(RuntimeEnvironment.getApplication())
        val loader = WeatherDataLoader(WeatherSource(provider, "weatherapi"))
        val geocoder = shadowOf(provider.geocoder())
        // The shadow geocoder returns these two addresses for any coordinates, so the result
        // depends only on which address the action uses.
        geocoder.setFromLocation(listOf(Address(Locale.US).apply { locality = "Hamburg"; countryName = "Germany"; latitude = 53.55; longitude = 9.99 },
            Address(Locale.US).apply { locality = "Altona"; latitude = 53.55; longitude = 9.93 }))

        // The first address wins: its locality, country and coordinates fill the PlaceInfo, and
        // the second field stays null.
        assertEquals(PlaceInfo("Hamburg", null, "Germany", 53.55, 9.99), SendLocationAction(loader, device(53.55, 9.99)).invoke(this))

        // A location the geocoder knows nothing of gives no place.
        geocoder.setFromLocation(emptyList())
        // An empty geocoder result gives null rather than an error.
        assertNull(SendLocationAction(loader, device(0.0, 0.0)).invoke(this))
    }
}
