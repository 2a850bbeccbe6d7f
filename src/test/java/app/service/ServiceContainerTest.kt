/*
 * Checks that ServiceContainerHolder hands out one shared container whose services are tied to the
 * running application. Location availability tracks the shadowed LocationManager, the repository
 * factory and geocoder resolve lazily to the expected types, and settings writes land in
 * SettingsRepo.
 */
package app.service

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import prefs.SettingsRepo
import providers.WeatherProviderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceContainerTest {
    @Test
    fun containerMakesEachServiceOnceOnTheApp() {
        val container = ServiceContainerHolder.getInstance()
        assertSame(container, ServiceContainerHolder.getInstance())

        // The location provider's client follows the device's location services.
        val locations = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Toggling location through the shadow between reads shows the client reports the current
        // system setting, not a value fixed when it was made.
        shadowOf(locations).setLocationEnabled(false)
        assertEquals(false, container.locationProvider.locationClient.locationAvailability.result)
        shadowOf(locations).setLocationEnabled(true)
        assertEquals(true, container.locationProvider.locationClient.locationAvailability.result)
        // Repeated reads of locationProvider give the same instance.
        assertSame(container.locationProvider, container.locationProvider)

        assertTrue(container.repositoryFactory.value is WeatherProviderFactory)

        // The settings store writes the app's preferences.
        container.settings.setApiKey("openweather", "key1")
        // Reading back through SettingsRepo shows that the container's settings write to the same
        // store.
        assertEquals("key1", SettingsRepo.getSettings().getApiKey("openweather"))

        assertTrue(container.geocoderLazy.value is Geocoder)
    }
}
