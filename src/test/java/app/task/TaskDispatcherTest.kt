/*
 * Exercises TaskDispatcher, a runnable whose action is chosen by an int code given with its
 * target. Code 20 refreshes a WeatherNowFragment, 18 runs a LocationsFragment's pending actions,
 * and 29 rebinds an AnimatedViewHolder's item with an "animation" payload. Work routed through the
 * main looper is only observed after the shadow looper is idled.
 */
package app.task

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AnimatedViewHolder
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.main.LocationsFragment
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.main.WeatherNowFragment
import main.WeatherNowState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    @Test
    fun weatherNowRefreshAfterTheFirstDrawRunsTheScreenRefresh() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The platform fragment manager is deprecated; the suppression silences only that warning.
        @Suppress("DEPRECATION")
        val fragment = activity.fragmentManager.findFragmentById(R.id.fragment_container) as WeatherNowFragment
        // Loading is off before the refresh, so any later state comes from the dispatched task.
        assertFalse((fragment.weatherNowViewModel.uiStateData.value as WeatherNowState).isLoading())

        TaskDispatcher(fragment, 20).run()
        // The refresh goes through the main looper, so idling it is what actually runs the work.
        shadowOf(Looper.getMainLooper()).idle()

        // The refresh ran: without a location it ends saying so.
        val said = ArrayList<android.view.View>()
        // With no location available, the refresh ends by showing the enable-location-services
        // message; finding that text in the window shows it ran.
        activity.window.decorView.findViewsWithText(said, activity.getString(R.string.error_enable_location_services), 1)
        assertTrue(said.isNotEmpty())
    }

    @Test
    fun weatherNowRefreshIsSkippedWhileTheScreenHasNoView() {
        // A fragment that was never attached has no view, so code 20 must do nothing and leave
        // loading off.
        val fragment = WeatherNowFragment()

        TaskDispatcher(fragment, 20).run()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse((fragment.weatherNowViewModel.uiStateData.value as WeatherNowState).isLoading())
    }

    @Test
    fun pendingLocationActionsRunOnTheMainThreadInOrder() {
        val fragment = LocationsFragment()
        val ran = ArrayList<Int>()
        fragment.pendingActions.add(Runnable { ran.add(1) })
        fragment.pendingActions.add(Runnable { ran.add(2) })

        TaskDispatcher(fragment, 18).run()
        // Nothing runs inside run(); the actions are posted and run only once the main looper is
        // idled, in the order they were queued.
        assertTrue(ran.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1, 2), ran)
    }

    @Test
    fun animatedItemIsRedrawnWithTheAnimationPayload() {
        val bound = ArrayList<Pair<Int, List<Any>>>()
        // The adapter records only binds that carry payloads, so ordinary full binds do not show
        // up in the list.
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                AnimatedViewHolder(View(parent.context), this)

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
                if (payloads.isNotEmpty()) bound.add(position to payloads)
            }

            override fun getItemCount() = 3
        }
        val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())
        recyclerView.adapter = adapter
        val holder = recyclerView.findViewHolderForAdapterPosition(2) as AnimatedViewHolder

        TaskDispatcher(holder, 29).run()

        // Exactly one payload bind is expected, at position 2, carrying the single payload
        // "animation".
        assertEquals(listOf(2 to listOf<Any>("animation")), bound)
    }
}
