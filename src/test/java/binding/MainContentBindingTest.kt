/*
 * Drives WeatherNowFragment inside MainActivity by setting LiveData values on its view model, then
 * idling the main looper and reading the bound views. The first test shows that the toolbar title
 * takes the model's second field and falls back to "Weather Now" when that field is blank, while
 * the location text always takes the first field. The second test follows the WeatherNowState
 * flags through progress bar visibility, content visibility and swipe refreshing.
 */
package binding

import android.view.View
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.main.WeatherNowFragment
import com.lanrarel.simpleweather.R
import location.LocationData
import main.WeatherNowState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import weather.WeatherUiModel

@RunWith(RobolectricTestRunner::class)
class MainContentBindingTest {
    private fun screen(): WeatherNowFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The screen's own refresh after its first draw ends (no location here) before the test sets the state.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
        // The screen is looked up through the framework fragment manager. The cast fails if the
        // container holds any other fragment.
        return activity.fragmentManager.findFragmentById(R.id.fragment_container) as WeatherNowFragment
    }

    @Test
    fun mainScreenShowsTheWeatherItIsGiven() {
        val fragment = screen()
        val binding = fragment.binding
        assertEquals("Weather Now", binding.clockToolbar.title)

        fragment.weatherNowViewModel.weatherData.setValue(WeatherUiModel("Paris, France", "Paris"))
        ShadowLooper.idleMainLooper()
        assertEquals("Paris", binding.clockToolbar.title)
        assertEquals("Paris, France", binding.txtLocation.text.toString())

        // A blank second field (" ") restores the default title, while the location text still
        // updates.
        fragment.weatherNowViewModel.weatherData.setValue(WeatherUiModel("Oslo, Norway", " "))
        ShadowLooper.idleMainLooper()
        assertEquals("Weather Now", binding.clockToolbar.title)
        assertEquals("Oslo, Norway", binding.txtLocation.text.toString())
    }

    @Test
    fun loadingShowsProgressOnlyUntilThereIsWeather() {
        val fragment = screen()
        val binding = fragment.binding
        val model = fragment.weatherNowViewModel
        // With the last flag true and no weather set yet, the swipe layout shows refreshing,
        // progress is visible, and the content is INVISIBLE, which hides it but keeps its layout
        // space.
        model.uiStateData.setValue(WeatherNowState(LocationData("Paris", "Europe/Paris"), false, true, true))
        ShadowLooper.idleMainLooper()
        assertTrue(binding.swipeLayout.isRefreshing)
        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(View.INVISIBLE, binding.swipeLayout.visibility)
        // Once a location is given, the toolbar also gets a non-empty subtitle.
        assertTrue(binding.clockToolbar.subtitle.isNotEmpty())

        model.weatherData.setValue(WeatherUiModel("Paris, France", "Paris"))
        // With weather present and the last flag false, the progress bar is GONE and the content
        // is shown.
        model.uiStateData.setValue(WeatherNowState(LocationData("Paris", "Europe/Paris"), false, true, false))
        ShadowLooper.idleMainLooper()
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.VISIBLE, binding.swipeLayout.visibility)

        // Turning the third flag off ends the swipe refresh.
        model.uiStateData.setValue(WeatherNowState(LocationData("Paris", "Europe/Paris"), false, false, false))
        ShadowLooper.idleMainLooper()
        assertFalse(binding.swipeLayout.isRefreshing)
    }
}
