/*
 * Runs RunnableResumeAction and RunnableSuspendAction, each wrapping a TaskDispatcher for a
 * WeatherNowFragment, through FragmentScopeLauncher.launchInViewLifecycle. Inside the real
 * MainActivity the refresh leaves the enable-location-services error on screen. A fragment that
 * was never attached gets no launch and stays not loading.
 */
package app.fragment.coroutine

import android.os.Looper
import app.task.TaskDispatcher
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.main.WeatherNowFragment
import main.WeatherNowState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RunnableActionsTest {
    /**
     * Reads the view model's current UI state, and the cast throws if that state is not a
     * WeatherNowState.
     */
    private fun WeatherNowFragment.isLoading() = (weatherNowViewModel.uiStateData.value as WeatherNowState).isLoading()

    /** The refresh has run: without a location it ends saying so. */
    private fun WeatherNowFragment.refreshed() = ArrayList<android.view.View>().also {
        // Flag 1 is View.FIND_VIEWS_WITH_TEXT, which matches views whose text contains the error
        // string.
        activity.window.decorView.findViewsWithText(it, activity.getString(R.string.error_enable_location_services), 1)
    }.isNotEmpty()

    @Test
    fun launchedActionsRunTheirTaskInTheViewLifecycle() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        @Suppress("DEPRECATION")
        val fragment = activity.fragmentManager.findFragmentById(R.id.fragment_container) as WeatherNowFragment
        // The error is not on screen before the action runs.
        assertFalse(fragment.refreshed())

        FragmentScopeLauncher.launchInViewLifecycle(fragment, RunnableResumeAction(TaskDispatcher(fragment, 20)))
        // Idling the main looper lets the launched coroutine run through to the end of the
        // refresh.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.refreshed())

        // A screen without a view launches nothing, so its task never runs.
        val detached = WeatherNowFragment()
        assertNull(FragmentScopeLauncher.launchInViewLifecycle(detached, RunnableSuspendAction(TaskDispatcher(detached, 20))))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(detached.isLoading())
    }
}
