// Stands in for emoji2's EmojiSpan: a span that draws one emoji in place of its text.
package emojispan

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

abstract class EmojiGlyphSpan : ReplacementSpan() {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        canvas.drawText(text!!, start, end, x, y.toFloat(), paint)
    }
}
