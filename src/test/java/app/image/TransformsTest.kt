package app.image

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.TransitionDrawable
import android.widget.ImageView
import app.image2.CrossFadeTransition
import app.image2.NoTransition
import app.pool.BitmapPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import targets.ImageTarget
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TransformsTest {
    private class Pool : BitmapPool {
        val released = ArrayList<Bitmap>()
        override fun clearMemory() {}
        override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
        override fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = getBitmap(width, height, config)
        override fun releaseBitmap(bitmap: Bitmap) { released.add(bitmap) }
        override fun trimToSize(max: Int) {}
    }

    private fun solid(config: Bitmap.Config) = Bitmap.createBitmap(20, 20, config).apply { eraseColor(Color.RED) }

    private fun digest(block: (MessageDigest) -> Unit) = MessageDigest.getInstance("SHA-256").also(block).digest().toList()

    @Test
    fun darkenPaintsTwentyPercentBlackOver() {
        val out = DarkenTransform().transform(Pool(), solid(Bitmap.Config.ARGB_8888), 5, 5)
        assertEquals(20, out.width)
        val pixel = out.getPixel(10, 10)
        assertEquals(255, Color.alpha(pixel))
        assertTrue(Color.red(pixel) in 200..208)
        assertEquals(DarkenTransform(), DarkenTransform())
        assertEquals(DarkenTransform().hashCode(), DarkenTransform().hashCode())
    }

    @Test
    fun roundedCornersClearTheCorners() {
        val pool = Pool()
        val input = solid(Bitmap.Config.RGB_565)
        val out = RoundedCornersTransformation(8f).transform(pool, input, 20, 20)
        assertEquals(Bitmap.Config.ARGB_8888, out.config)
        assertEquals(0, Color.alpha(out.getPixel(0, 0)))
        assertEquals(Color.RED, out.getPixel(10, 10))
        // the converted copy goes back to the pool; the caller's input does not
        assertEquals(1, pool.released.size)
        assertFalse(pool.released.contains(input))

        assertEquals(RoundedCornersTransformation(8f), RoundedCornersTransformation(8f))
        assertEquals(RoundedCornersTransformation(8f).hashCode(), RoundedCornersTransformation(8f).hashCode())
        assertTrue(digest { RoundedCornersTransformation(8f).updateDigest(it) } != digest { RoundedCornersTransformation(4f).updateDigest(it) })
    }

    @Test
    fun crossFadeUnlessFromMemoryCache() {
        val factory = NoTransition.CROSS_FADE
        assertSame(NoTransition.INSTANCE, factory.getTransition(4, false))
        val transition = factory.getTransition(1, true)
        assertTrue(transition is CrossFadeTransition)

        val view = ImageView(RuntimeEnvironment.getApplication())
        val old = ColorDrawable(Color.BLUE)
        view.setImageDrawable(old)
        val target = ImageTarget(view)
        val loaded = ColorDrawable(Color.GREEN)
        assertTrue(transition.transition(loaded, target))
        val shown = view.drawable as TransitionDrawable
        assertSame(old, shown.getDrawable(0))
        assertSame(loaded, shown.getDrawable(1))

        assertFalse(NoTransition.INSTANCE.transition(ColorDrawable(Color.RED), target))
        assertSame(shown, view.drawable)
    }
}
