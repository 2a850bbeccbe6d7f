package app.ui.widget

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.skydoves.colorpickerview.ColorPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColorPickerPiecesTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun colorSetRunnableHandsItsColourToThePicker() {
        val picker = ColorPickerView(activity)
        ColorSetRunnable(picker, Color.BLUE, 0).run()
        assertEquals(Color.BLUE, picker.color)
        ColorSetRunnable(picker, Color.GREEN, 1).run()
        assertEquals(Color.GREEN, picker.color)
    }

    @Test
    fun colourWheelIsWhiteAtTheCentreAndSaturatedAtTheRim() {
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        val wheel = ColorDrawable(activity.resources, bitmap)
        wheel.setBounds(0, 0, 200, 100)
        wheel.draw(Canvas(bitmap))
        val centre = bitmap.getPixel(100, 50)
        assertTrue(Color.red(centre) > 240 && Color.green(centre) > 240 && Color.blue(centre) > 240)
        val rim = bitmap.getPixel(148, 50)
        assertTrue("red at angle 0: ${Integer.toHexString(rim)}", Color.red(rim) > 200 && Color.blue(rim) < 120 && Color.green(rim) < 120)
        assertEquals(0, Color.alpha(bitmap.getPixel(2, 2)))
    }
}
