package app.weather.callbacks

import android.os.Looper
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.main.WeatherNowFragment
import main.WeatherNowState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PreDrawDispatcherTest {
    @Test
    fun weatherNowPreDrawRefreshesTheScreenShortlyAfter() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        @Suppress("DEPRECATION")
        val fragment = activity.fragmentManager.findFragmentById(R.id.fragment_container) as WeatherNowFragment
        val observer = fragment.binding.contentView.viewTreeObserver
        observer.addOnPreDrawListener(PreDrawDispatcher(fragment, 3))

        observer.dispatchOnPreDraw()
        assertFalse((fragment.weatherNowViewModel.uiStateData.l() as WeatherNowState).isLoading())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue((fragment.weatherNowViewModel.uiStateData.l() as WeatherNowState).isLoading())
    }
}
