/*
 * Draws a ForecastRangeBarGraphView into RecordingCanvas and reads back the recorded texts and
 * shapes. These check the column layout, the vertical order of values and the bar extents. draw()
 * sizes the view from its content in width and exactly 300 px in height, then lays it out and
 * draws once. Expected positions come from the view's own columnWidth and getValueY rather than
 * fixed pixel values.
 */
package com.lanrarel.simpleweather.controls

import android.view.View
import com.lanrarel.simpleweather.RecordingCanvas
import app.graph.ForecastRangeData
import app.graph.ForecastRangeEntry
import app.graph.RangeLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ForecastRangeBarGraphViewTest {
    private fun entry(date: String, high: Int?, low: Int?) = ForecastRangeEntry().apply {
        this.date = date
        // A missing high or low leaves that label null; a present one is shown as the value with a
        // degree sign.
        this.high = high?.let { RangeLabel("$it°", it) }
        this.low = low?.let { RangeLabel("$it°", it) }
    }

    private fun draw(data: ForecastRangeData?): Pair<ForecastRangeBarGraphView, RecordingCanvas> {
        val view = ForecastRangeBarGraphView(RuntimeEnvironment.getApplication())
        view.setData(data)
        // Width is unspecified so the view picks it from its entries; height is fixed at 300.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        // Layout width is at least 1 px, which is why an empty graph reports width 1.
        view.layout(0, 0, maxOf(view.measuredWidth, 1), 300)
        return view to RecordingCanvas().also { view.draw(it) }
    }

    @Test
    fun drawsOneBarPerDayBetweenItsLowAndHigh() {
        val data = ForecastRangeData().apply {
            entries = mutableListOf(entry("Mon", 20, 10), entry("Tue", 30, 15), entry("Wed", null, 5))
            minValue = 5f
            maxValue = 30f
        }
        val (view, canvas) = draw(data)
        val texts = canvas.texts.associate { it.text to (it.x to it.y) }
        val column = view.columnWidth
        // Three entries give three columns, so the width is three column widths rounded.
        assertEquals(Math.round(column * 3), view.width)
        // columns in order, dates at the bottom
        assertEquals(column / 2, texts["Mon"]!!.first, 0.5f)
        // Column centres sit at (i + 0.5) × column: Mon at 0.5 columns, Wed at 2.5.
        assertEquals(column * 2.5f, texts["Wed"]!!.first, 0.5f)
        assertTrue(texts["Tue"]!!.second > texts["15°"]!!.second)
        // the highest value is drawn highest, the high above its day's low
        assertTrue(texts["30°"]!!.second < texts["20°"]!!.second)
        assertTrue(texts["20°"]!!.second < texts["10°"]!!.second)
        // the bar fills the space between a day's values; a day with only a low shows just that
        assertTrue(canvas.shapes.any { it.covers(column * 1.5f, view.getValueY(22f)) })
        assertFalse(canvas.shapes.any { it.covers(column * 0.5f, view.getValueY(25f)) })
        assertTrue("5°" in texts)
        // The exact set means no axis or extra labels are drawn, and Wed contributes only its low.
        assertEquals(setOf("Mon", "Tue", "Wed", "20°", "10°", "30°", "15°", "5°"), texts.keys)
    }

    @Test
    fun emptyDataDrawsNothing() {
        // Both a null model and one with no entries count as empty.
        for (data in listOf(null, ForecastRangeData())) {
            val (view, canvas) = draw(data)
            assertTrue(canvas.texts.isEmpty())
            assertTrue(canvas.shapes.isEmpty())
            assertEquals(1, view.width)
        }
    }
}
