package com.lanrarel.simpleweather.controls

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import app.graph.ForecastRangeData
import app.graph.ForecastRangeEntry
import app.graph.RangeLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForecastRangeBarGraphViewTest {
    private class TextCanvas(bitmap: Bitmap) : Canvas(bitmap) {
        val texts = mutableMapOf<String, Pair<Float, Float>>()
        override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
            texts[text] = x to y
            super.drawText(text, x, y, paint)
        }
    }

    private fun entry(date: String, high: Int?, low: Int?) = ForecastRangeEntry().apply {
        this.date = date
        this.high = high?.let { RangeLabel("$it°", it) }
        this.low = low?.let { RangeLabel("$it°", it) }
    }

    private fun draw(data: ForecastRangeData?): Triple<ForecastRangeBarGraphView, Bitmap, TextCanvas> {
        val view = ForecastRangeBarGraphView(RuntimeEnvironment.getApplication())
        view.setData(data)
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, maxOf(view.measuredWidth, 1), 300)
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = TextCanvas(bitmap)
        view.draw(canvas)
        return Triple(view, bitmap, canvas)
    }

    @Test
    fun drawsOneBarPerDayBetweenItsLowAndHigh() {
        val data = ForecastRangeData().apply {
            entries = mutableListOf(entry("Mon", 20, 10), entry("Tue", 30, 15), entry("Wed", null, 5))
            minValue = 5f
            maxValue = 30f
        }
        val (view, bitmap, canvas) = draw(data)
        val column = view.columnWidth
        assertEquals(Math.round(column * 3), view.width)
        // columns in order, dates at the bottom
        assertEquals(column / 2, canvas.texts["Mon"]!!.first, 0.5f)
        assertEquals(column * 2.5f, canvas.texts["Wed"]!!.first, 0.5f)
        assertTrue(canvas.texts["Tue"]!!.second > canvas.texts["15°"]!!.second)
        // the highest value is drawn highest, the high above its day's low
        assertTrue(canvas.texts["30°"]!!.second < canvas.texts["20°"]!!.second)
        assertTrue(canvas.texts["20°"]!!.second < canvas.texts["10°"]!!.second)
        // the bar fills the space between a day's values; a day with only a low shows just that
        assertNotEquals(0, bitmap.getPixel((column * 1.5f).toInt(), view.getValueY(22f).toInt()))
        assertEquals(0, bitmap.getPixel((column * 0.5f).toInt(), view.getValueY(25f).toInt()))
        assertTrue("5°" in canvas.texts)
        assertEquals(setOf("Mon", "Tue", "Wed", "20°", "10°", "30°", "15°", "5°"), canvas.texts.keys)
    }

    @Test
    fun emptyDataDrawsNothing() {
        for (data in listOf(null, ForecastRangeData())) {
            val (view, _, canvas) = draw(data)
            assertTrue(canvas.texts.isEmpty())
            assertEquals(1, view.width)
        }
    }
}
