/*
 * Checks that DispatchLambda, for each screen kind, produces a ViewModelProvider.Factory. It takes
 * the factory from a lazily resolved owner when there is one and from the screen itself otherwise,
 * and it resolves the owner only when invoked.
 */
package app.lambda

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanrarel.simpleweather.main.LocationsFragment
import com.lanrarel.simpleweather.main.WeatherAQIFragment
import com.lanrarel.simpleweather.main.WeatherChartsFragment
import com.lanrarel.simpleweather.main.WeatherListFragment
import com.lanrarel.simpleweather.main.WeatherNowFragment
import com.lanrarel.simpleweather.setup.SetupLocationFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    /**
     * ownerFactory never creates models; it only serves as a distinct object that assertSame can
     * tell apart from a screen's own factory.
     */
    private val ownerFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = throw UnsupportedOperationException()
    }

    private val owner = object : Fragment() {
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory = ownerFactory
    }

    @Test
    fun screenFactoryComesFromTheOwnerElseFromTheScreen() {
        // Keys are the kinds passed to DispatchLambda, each paired with the screen type it is
        // checked against.
        val screens = mapOf(
            10 to LocationsFragment(), 11 to WeatherAQIFragment(), 12 to WeatherChartsFragment(),
            13 to WeatherListFragment(), 14 to WeatherNowFragment(), 26 to SetupLocationFragment()
        )
        for ((kind, screen) in screens) {
            // The owner is resolved only when the factory is asked for.
            var resolved = false
            // The owner lambda sets resolved, so the assertion after it proves that building the
            // producer does not touch the owner.
            val producer = DispatchLambda(kind, screen, lazy { resolved = true; owner })
            assertFalse(resolved)
            assertSame(ownerFactory, producer.invoke())
            // Without an owner the screen's own factory is used.
            assertSame(screen.defaultViewModelProviderFactory, DispatchLambda(kind, screen, lazy { null }).invoke())
        }
    }
}
