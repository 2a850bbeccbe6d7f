/*
 * Tests the three-argument bind of PanelAdapterBase with a small adapter whose item views record
 * their PanelContainer calls. A payload of 0 goes to the view: a state with a panel calls
 * showPanel with start true, and a state without one calls refreshPanel. Any other payload,
 * including an empty list, falls through to the two-argument bind, which only records the position
 * in `bound`. The view is attached to a started activity before binding, and the main looper is
 * idled before the view's calls are checked.
 */
package app.weather.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.weather.panel.PanelContainer
import app.weather.panel.WeatherCardState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PanelAdapterBaseTest {

    /**
     * Item view that records each callback as a string. Its scope uses the main dispatcher, so
     * work launched on it waits for the main looper.
     */
    private class PanelView : FrameLayout(RuntimeEnvironment.getApplication()), PanelContainer {
        override val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
        val calls = ArrayList<String>()
        override fun showPanel(state: WeatherCardState, start: Boolean) {
            // For example, panel "rain" with start true records "show rain true".
            calls.add("show ${state.panel} $start")
        }
        override fun refreshPanel() {
            calls.add("refresh")
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Adapter over a fixed list. `bound` lists, in call order, the positions that reach the
     * two-argument bind.
     */
    private class Panels(val items: List<WeatherCardState>) : PanelAdapterBase() {
        val bound = ArrayList<Int>()
        override fun getPanelAt(position: Int) = items[position]
        override fun indexOfPanel(panel: WeatherCardState) = items.indexOf(panel)
        override fun getItemCount() = items.size
        /**
         * For the list (shown, empty) this gives view types [0, 1], because the default
         * WeatherCardState has a null panel.
         */
        override fun getItemViewType(position: Int) = if (items[position].panel == null) 1 else 0
        /**
         * Each holder gets a new PanelView whatever the parent or type, so the test can cast
         * itemView back to it.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = Holder(PanelView())
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            bound.add(position)
        }
    }

    @Test
    fun payloadZeroRelaunchesThePanelUpdateAndOtherBindsAreFull() {
        val shown = WeatherCardState("rain")
        val empty = WeatherCardState()
        val adapter = Panels(listOf(shown, empty))
        assertEquals(2, adapter.itemCount)
        assertEquals(listOf(0, 1), (0 until adapter.itemCount).map { adapter.getItemViewType(it) })
        assertEquals(1, adapter.indexOfPanel(empty))

        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        val view = holder.itemView as PanelView
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        adapter.onBindViewHolder(holder, 0, listOf(0))
        adapter.onBindViewHolder(holder, 1, listOf(0))
        ShadowLooper.idleMainLooper()
        // The calls are compared as a set, so the order of the two calls is not checked.
        assertEquals(setOf("show rain true", "refresh"), view.calls.toSet())
        assertEquals(emptyList<Int>(), adapter.bound)

        // An empty payload and a payload without 0 both go to the full bind, so `bound` becomes
        // [1, 0] in call order.
        adapter.onBindViewHolder(holder, 1, listOf<Any>())
        adapter.onBindViewHolder(holder, 0, listOf<Any>("other"))
        assertEquals(listOf(1, 0), adapter.bound)
        // Still two calls, so the full binds did not touch the view.
        assertEquals(2, view.calls.size)
    }
}
