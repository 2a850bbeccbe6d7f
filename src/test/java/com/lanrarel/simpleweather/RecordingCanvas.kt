package com.lanrarel.simpleweather

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowPath

/**
 * Records what is drawn on it (texts, shapes with their bounds, paint colour and shader) so tests check drawing in
 * Robolectric's default (LEGACY) graphics mode, which paints no pixels.
 */
class RecordingCanvas : Canvas() {
    data class Text(val text: String, val x: Float, val y: Float, val color: Int)

    /** A drawn shape: its kind, bounds (a line's are its two ends), colour, shader and, for a path, its points. */
    data class Shape(val kind: String, val bounds: RectF, val color: Int, val shader: Shader? = null, val points: List<PointF> = emptyList()) {
        fun covers(x: Float, y: Float) = x >= bounds.left && x <= bounds.right && y >= bounds.top && y <= bounds.bottom
    }

    val texts = mutableListOf<Text>()
    val shapes = mutableListOf<Shape>()

    /** The colour last drawn by a filled shape that covers (x, y), null where nothing is. */
    fun colorAt(x: Float, y: Float) = shapes.lastOrNull { it.kind != "line" && it.kind != "path" && it.covers(x, y) }?.color

    private fun add(kind: String, l: Float, t: Float, r: Float, b: Float, paint: Paint) {
        shapes += Shape(kind, RectF(l, t, r, b), paint.color, paint.shader)
    }

    override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
        texts += Text(text, x, y, paint.color)
    }

    override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) = add("line", startX, startY, stopX, stopY, paint)
    override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) = add("circle", cx - radius, cy - radius, cx + radius, cy + radius, paint)
    override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) = add("rect", left, top, right, bottom, paint)
    override fun drawRect(rect: RectF, paint: Paint) = add("rect", rect.left, rect.top, rect.right, rect.bottom, paint)
    override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) = add("rect", rect.left, rect.top, rect.right, rect.bottom, paint)

    override fun drawPath(path: Path, paint: Paint) {
        val bounds = RectF().also { path.computeBounds(it, true) }
        val points = Shadow.extract<ShadowPath>(path).points.map { PointF(it.x, it.y) }
        shapes += Shape("path", bounds, paint.color, paint.shader, points)
    }
}

/**
 * LEGACY mode measures no text bounds (they stay empty); this copy of a paint gives each text a box as wide as
 * measureText and as high as the text size, a quarter of it below the baseline.
 */
class MeasuringPaint(from: Paint) : Paint(from) {
    init {
        textSize = from.textSize
        color = from.color
    }

    override fun getTextBounds(text: String, start: Int, end: Int, bounds: Rect) {
        bounds.set(0, -(textSize * 0.75f).toInt(), measureText(text, start, end).toInt(), (textSize * 0.25f).toInt())
    }
}
