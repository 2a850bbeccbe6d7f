/*
 * Checks that the bar graph binding hands each BarGraphData it is given to the graph panel, and
 * puts its summary into the summary text view. Views are gathered by LayoutBinding.mapBindings
 * into three slots and passed to BarGraphBinding. invalidateAll, setGraphData and
 * executePendingBindings then apply the model at once, with no looper idling.
 */
package app.ui.binding

import android.app.Activity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import app.graph.BarGraphData
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.controls.graphs.BarGraphPanel
import databinding.LayoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PanelBindingsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun barGraphPanelShowsEachGraphAndItsSummary() {
        val view = LayoutInflater.from(activity).inflate(R.layout.charts_bargraphpanel, null)
        val v = LayoutBinding.mapBindings(view, 3, null, null)
        val binding = BarGraphBinding(null, view, v[2] as BarGraphPanel, v[1] as AppCompatTextView)
        binding.invalidateAll()
        val first = BarGraphData().apply { summary = "Rain from 3 PM" }
        binding.setGraphData(first)
        binding.executePendingBindings()
        // The panel holds the same data object, not a copy.
        assertSame(first, binding.graphPanel.graphData)
        assertEquals("Rain from 3 PM", binding.summaryText.text.toString())

        val second = BarGraphData().apply { summary = "Dry all day" }
        // A second model replaces both the graph and the summary.
        binding.setGraphData(second)
        binding.executePendingBindings()
        assertSame(second, binding.graphPanel.graphData)
        assertEquals("Dry all day", binding.summaryText.text.toString())
    }
}
