/*
 * Checks two colour picker pieces: ColorSetRunnable, which passes a colour to a ColorPickerView
 * when run, and HueWheelDrawable, whose drawing is captured by a RecordingCanvas. The wheel's
 * gradients are inspected through their private fields with ReflectionHelpers.getField.
 */
package app.ui.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.SweepGradient
import com.lanrarel.simpleweather.RecordingCanvas
import com.skydoves.colorpickerview.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers.getField

@RunWith(RobolectricTestRunner::class)
class ColorPickerPiecesTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun colorSetRunnableHandsItsColourToThePicker() {
        val picker = ColorPickerView(activity)
        // The colour is applied whether the third argument is 0 or 1.
        ColorSetRunnable(picker, Color.BLUE, 0).run()
        assertEquals(Color.BLUE, picker.color)
        ColorSetRunnable(picker, Color.GREEN, 1).run()
        assertEquals(Color.GREEN, picker.color)
    }

    @Test
    fun colourWheelIsWhiteAtTheCentreAndSaturatedAtTheRim() {
        // The bitmap is wider than it is tall, so the wheel must fit the shorter 100-pixel side.
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        val wheel = HueWheelDrawable(activity.resources, bitmap)
        wheel.setBounds(0, 0, 200, 100)
        val canvas = RecordingCanvas().also { wheel.draw(it) }
        // a hue wheel of radius 50 at (100, 50), under a white overlay
        val (hues, white) = canvas.shapes
        assertEquals(listOf("circle", "circle"), canvas.shapes.map { it.kind })
        // Both circles share the centre (100, 50) and a width of 100, which is a radius of 50 set
        // by the height.
        assertTrue(canvas.shapes.all { it.bounds.centerX() == 100f && it.bounds.centerY() == 50f && it.bounds.width() == 100f })
        val sweep = hues.shader as SweepGradient
        assertEquals(100f to 50f, getField<Float>(sweep, "mCx") to getField<Float>(sweep, "mCy"))
        // red at angle 0 (the rim right of the centre) and at the end of the turn
        val sweepColors = getField<LongArray>(sweep, "mColorLongs").map { Color.toArgb(it) }
        assertEquals(0f, getField<FloatArray>(sweep, "mPositions")[0])
        assertEquals(Color.RED, sweepColors.first())
        assertEquals(Color.RED, sweepColors.last())
        // opaque white at the centre, fading to nothing at the rim
        val radial = white.shader as RadialGradient
        // The white overlay has the same centre and radius as the hue wheel.
        assertEquals(listOf(100f, 50f, 50f), listOf("mX", "mY", "mRadius").map { getField<Float>(radial, it) })
        assertEquals(listOf(Color.WHITE, 0x00FFFFFF), getField<LongArray>(radial, "mColorLongs").map { Color.toArgb(it) })
        // the corners stay undrawn
        assertTrue(canvas.shapes.none { it.covers(2f, 2f) })
        // Translucent, because the pixels outside the circle are left undrawn.
        assertEquals(PixelFormat.TRANSLUCENT, wheel.opacity)
    }
}
