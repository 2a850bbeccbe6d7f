/*
 * Checks the suspend functions forwardGeocode and reverseGeocode over a platform Geocoder. When
 * the Robolectric shadow serves two addresses, both return them in order. When the shadow has an
 * error message set, both throw an IOException carrying that message.
 */
package app.weather.location

import android.location.Address
import android.location.Geocoder
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GeocodeTest {
    private val geocoder = Geocoder(RuntimeEnvironment.getApplication(), Locale.US)

    private fun address(name: String) = Address(Locale.US).apply { locality = name }

    @Test
    fun forwardAndReverseGeocodeResumeWithTheListenerResults() = runBlocking {
        // The shadow serves this one list to name and coordinate lookups alike, so a single
        // setting covers both calls.
        shadowOf(geocoder).setFromLocation(listOf(address("Berlin"), address("Bern")))
        assertEquals(listOf("Berlin", "Bern"), forwardGeocode(geocoder, "Ber", 2).map { it.locality })
        assertEquals(listOf("Berlin", "Bern"), reverseGeocode(geocoder, 52.5, 13.4, 2).map { it.locality })
    }

    @Test
    fun geocoderErrorResumesWithAnException() = runBlocking {
        shadowOf(geocoder).setErrorMessage("no service")
        // Both calls are wrapped as suspend lambdas, so one loop checks the error path of each.
        for (call in listOf<suspend () -> List<Address>>({ forwardGeocode(geocoder, "", 1) }, { reverseGeocode(geocoder, 0.0, 0.0, 1) })) {
            try {
                call()
                fail("no error")
            } catch (e: IOException) {
                assertEquals("no service", e.message)
            }
        }
    }
}
