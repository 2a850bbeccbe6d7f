/*
 * Tests LineChartView by laying it out at a fixed size and drawing it into a RecordingCanvas,
 * which keeps every text and shape drawn. Point positions come from graph.seriesPoints and are
 * compared with the plot's topY and bottomY and with the recorded labels, lines and dots. Further
 * tests cover the legend name for an untitled series, a flat series, scrolling a chart wider than
 * its view, and null or empty data drawing nothing.
 */
package chart

import android.graphics.Color
import android.view.View
import com.lanrarel.simpleweather.MeasuringPaint
import com.lanrarel.simpleweather.RecordingCanvas
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LineChartViewTest {
    /**
     * Each value v at index i becomes a point labelled "d<i>" with a range label "<v>°", and its
     * xLabel is set to the same "d<i>". For example, 10, 30, 20 give d0/10°, d1/30°, d2/20°.
     */
    private fun series(title: String?, color: Int, vararg values: Int) = GraphSeriesItem(
        title, values.mapIndexed { i, v -> DataPoint("d$i", RangeLabel("$v°", v.toFloat())).apply { xLabel = label } }, color
    )

    private fun chart(data: GraphData?, width: Int = 400, height: Int = 200): LineChartView {
        val chart = LineChartView(RuntimeEnvironment.getApplication())
        // Uses reflection to replace the graph's public text paint with a MeasuringPaint wrapping
        // the original one.
        GraphBase::class.java.getField("textPaint").apply { isAccessible = true }.set(chart.graph, MeasuringPaint(chart.graph.textPaint))
        // Grid lines and dots are turned on so the dot shapes exist to be checked.
        chart.setDrawGridLines(true)
        chart.setDrawDotPoints(true)
        chart.setData(data)
        // The chart is laid out before it is returned, so the graph already has its sizes and
        // points.
        layout(chart, width, height)
        return chart
    }

    private fun layout(chart: View, width: Int, height: Int) {
        chart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, width, height)
    }

    private fun draw(chart: View) = RecordingCanvas().also { chart.draw(it) }

    @Test
    fun drawsSeriesWithLabelsAndPositions() {
        val chart = chart(LineGraphData(series("Temp", Color.RED, 10, 30, 20)))
        val graph = chart.graph
        val points = graph.seriesPoints[0] as List<PixelPoint>
        assertEquals(3, points.size)
        // x grows by entry; the largest value sits at the top of the plot, the smallest at the bottom
        assertTrue(points[0].x < points[1].x && points[1].x < points[2].x)
        // The range is 10 to 30, so 30 sits at topY, 10 at bottomY, and 20, halfway through the
        // range, at the midpoint between them.
        assertEquals(graph.topY, points[1].y, 0.5f)
        assertEquals(graph.bottomY, points[0].y, 0.5f)
        assertEquals((graph.topY + graph.bottomY) / 2, points[2].y, 0.5f)
        // stretched to the 400 px viewer
        assertEquals(400, graph.width)

        val canvas = draw(chart)
        val texts = canvas.texts.map { it.text }
        assertTrue(texts.containsAll(listOf("d0", "d1", "d2", "10°", "30°", "20°")))
        val d1 = canvas.texts.first { it.text == "d1" }
        // Each x label is drawn at the x position of its own point.
        assertEquals(points[1].x, d1.x, 0.5f)
        // the line is drawn in the series colour through its middle point, and the dot there too
        val p = points[1]
        assertTrue(canvas.shapes.any { it.kind == "path" && it.color == Color.RED && it.points.any { q -> q.x == p.x && q.y == p.y } })
        val dot = canvas.shapes.filter { it.kind == "circle" && it.bounds.centerX() == p.x && it.bounds.centerY() == p.y }
        assertEquals(Color.RED, dot.first().color)
        // Every circle at this point has the series' red in its RGB bits. Only the alpha may
        // differ.
        assertTrue(dot.all { it.color and 0xFFFFFF == Color.RED and 0xFFFFFF })
    }

    @Test
    fun legendNamesUntitledSeries() {
        // The first series has a blank title, so its legend entry falls back to "Series 0", the
        // series' index.
        val chart = chart(LineGraphData(series(" ", Color.BLUE, 1, 2), series("Rain", Color.GREEN, 3, 4)))
        chart.setDrawSeriesLabels(true)
        // The graph is invalidated after the labels are turned on, so the next draw includes the
        // legend.
        chart.graph.invalidate()
        val texts = draw(chart).texts.map { it.text }
        assertTrue(texts.contains("Series 0"))
        assertTrue(texts.contains("Rain"))
    }

    @Test
    fun constantSeriesSitsMidPlot() {
        // A series with no range (20, 20) is placed midway between top and bottom.
        val chart = chart(LineGraphData(series("Flat", Color.RED, 20, 20)))
        val graph = chart.graph
        val y = (graph.seriesPoints[0] as List<PixelPoint>)[0].y
        assertEquals((graph.topY + graph.bottomY) / 2, y, 0.5f)
    }

    @Test
    fun scrollingMovesTheViewport() {
        val values = IntArray(30) { it }
        // Thirty points in a 200 px view make the graph wider than the view, so it scrolls.
        val chart = chart(LineGraphData(series("Long", Color.RED, *values)), width = 200)
        val graph = chart.graph
        assertTrue(graph.width > 200)
        val before = draw(chart).texts.map { it.text }
        assertTrue(before.contains("d0"))
        assertTrue(!before.contains("d29"))

        // Scrolls to the far end. After the relayout, the viewport's left edge follows the scroll
        // position that results.
        chart.scrollViewer.scrollTo(graph.width, 0)
        layout(chart, 200, 200)
        val after = draw(chart).texts.map { it.text }
        assertEquals(chart.scrollViewer.scrollX.toFloat(), chart.viewport.left, 0.5f)
        assertTrue(after.contains("d29"))
        assertTrue(!after.contains("d0"))
    }

    @Test
    fun emptySeriesDrawsNothing() {
        // Null data and a LineGraphData with no series both draw no text and no shape.
        for (data in listOf(null, LineGraphData())) {
            val chart = chart(data)
            val canvas = draw(chart)
            assertTrue(canvas.texts.isEmpty())
            assertTrue(canvas.shapes.isEmpty())
        }
    }
}
