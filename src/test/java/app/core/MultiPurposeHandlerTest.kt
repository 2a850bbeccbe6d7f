/*
 * Checks MultiPurposeHandler in four roles, each built through a different constructor: putting
 * removed panels back into a PanelAdapter bound to a real RecyclerView, leaving alone a panel
 * still in the adapter, trimming a stack trace through a chain of StackTrimmer strategies, and
 * ignoring an analytics message with no extras. The shared adapter starts with three panels, and
 * the tests tell reinserted panels apart by the host they gain.
 */
package app.core

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import panelmodel.Panel
import panels.PanelAdapter
import stacks.StackTrimmer

@RunWith(RobolectricTestRunner::class)
class MultiPurposeHandlerTest {
    private val host = Any()
    /**
     * The adapter's scope runs on the main dispatcher, which is why the first test idles the main
     * looper before it checks anything.
     */
    private val adapter = PanelAdapter(host, CoroutineScope(Dispatchers.Main))
    private val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())
    private val first = Panel()
    private val second = Panel()
    private val third = Panel()

    init {
        adapter.panels.addAll(listOf(first, second, third))
        // The link is set both ways, so the adapter knows its RecyclerView and the RecyclerView
        // binds holders from this adapter.
        adapter.recyclerView = recyclerView
        recyclerView.adapter = adapter
    }

    @Test
    fun removedPanelsAreInsertedBackAtTheirPlacesInOrder() {
        // The panels are given out of order (third before first), and the handler is made while
        // both are still in the adapter. The assertion expects them back at indices 0 and 2, so
        // the handler has to restore their positions, not follow list order.
        val pending = MultiPurposeHandler(adapter, listOf(third, first))
        adapter.panels.removeAll(listOf(first, third))

        // Calling the handler as a function performs the reinsertion.
        pending()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(first, second, third), adapter.panels)
        assertSame(host, first.host)
        assertSame(host, third.host)
        assertNull(second.host)
        // The test expects a bound view holder at each of positions 0 to 2, not just a changed
        // backing list.
        assertEquals(listOf(true, true, true), (0..2).map { recyclerView.findViewHolderForAdapterPosition(it) != null })
    }

    @Test
    fun aPanelStillShownIsNotInsertedAgain() {
        // second was never removed, so the list must stay as it was and second gets no host.
        MultiPurposeHandler(adapter, second).insertPanels()

        assertEquals(listOf(first, second, third), adapter.panels)
        assertNull(second.host)
    }

    @Test
    fun aLongTraceGoesThroughEachTrimmingStrategyBeforeTheFallback() {
        // Each of the 2000 frames has its own method name and line number, so the list comparison
        // catches any reordering or loss.
        val trace = Array(2000) { StackTraceElement("C", "m$it", "C.kt", it) }
        // The first trimmer returns the trace unchanged, and the expected result is the second
        // trimmer's first 100 frames. The handler must therefore move past a strategy that does
        // not shorten a long trace.
        val handler = MultiPurposeHandler(arrayOf(StackTrimmer { it }, StackTrimmer { it.copyOfRange(0, 100) }))

        assertEquals(trace.copyOfRange(0, 100).toList(), handler.trimStackTrace(trace).toList())
    }

    @Test
    fun anAnalyticsMessageWithoutExtrasIsIgnored() {
        // The test passes as long as no exception is thrown; it asserts nothing else.
        MultiPurposeHandler(0, null, null).onMessageReceived(1, null)
    }
}
