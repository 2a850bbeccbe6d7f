// Waits here until app/dispatch/TaskRunnable.kt is built (its kind 21 needs app.weather.ui.ForecastPagingAdapter);
// then it moves to src/test/java, with ReportQueue.java and ReportSender.java taken off the compiler excludes.
package app.dispatch

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.weather.panel.PanelContainer
import app.weather.panel.WeatherCardState
import app.weather.ui.PanelAdapterBase
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {

    private class PanelView : FrameLayout(RuntimeEnvironment.getApplication()), PanelContainer {
        override val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
        val calls = ArrayList<String>()
        override fun showPanel(state: WeatherCardState, start: Boolean) {
            calls.add("show ${state.panel} $start")
        }
        override fun refreshPanel() {
            calls.add("refresh")
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    private class Panels : PanelAdapterBase() {
        override fun getPanelAt(position: Int) = WeatherCardState()
        override fun indexOfPanel(panel: WeatherCardState) = 0
        override fun getItemCount() = 0
        override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder = Holder(PanelView())
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun aLocationPanelShowsItsStateOrReloadsWithoutOne() {
        val shown = PanelView()
        val empty = PanelView()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { addView(shown); addView(empty) })

        TaskRunnable(Panels(), Holder(shown), WeatherCardState("sun")).run()
        TaskRunnable(Panels(), Holder(empty), WeatherCardState()).run()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("show sun true"), shown.calls)
        assertEquals(listOf("refresh"), empty.calls)
    }

    @Test
    fun aFailingCallableFailsItsTaskWithoutEndingTheThreadItRanOn() {
        val executor = Executors.newSingleThreadExecutor()
        val failed = TaskCompletionSource<Any?>()
        val done = TaskCompletionSource<Any?>()
        val error = IllegalStateException("no value")

        val thread = executor.submit(Callable { Thread.currentThread() }).get(5, TimeUnit.SECONDS)
        executor.execute(TaskRunnable(failed, Callable { throw error }))
        executor.execute(TaskRunnable(done, Callable { "value" }))
        val sameThread = executor.submit(Callable { Thread.currentThread() }).get(5, TimeUnit.SECONDS)
        executor.shutdown()

        assertSame(error, failed.task.exception)
        assertEquals("value", done.task.result)
        assertSame(thread, sameThread)
    }
}
