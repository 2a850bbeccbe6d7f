/*
 * Checks DarkenTransform and RoundedCornersTransformation against a recording BitmapPool: both
 * draw onto bitmaps taken from the pool, and their equality, hash codes and digest bytes are
 * compared. The last test runs a cross-fade transition on a real ImageView target and checks which
 * drawables end up layered, and that the no-op transition leaves the view untouched.
 */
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
import targets.ImageTarget
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
class TransformsTest {
    /**
     * Pool records every bitmap it creates in handedOut and every bitmap given back in released,
     * so tests can tell pooled copies from the caller's input; clearing and trimming do nothing.
     */
    private class Pool : BitmapPool {
        val released = ArrayList<Bitmap>()
        val handedOut = ArrayList<Bitmap>()
        override fun clearMemory() {}
        override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap =
            Bitmap.createBitmap(width, height, config).also { handedOut.add(it) }
        /**
         * obtainBitmap goes through getBitmap, so bitmaps from either call are recorded in
         * handedOut.
         */
        override fun obtainBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = getBitmap(width, height, config)
        override fun releaseBitmap(bitmap: Bitmap) { released.add(bitmap) }
        override fun trimToSize(max: Int) {}
    }

    private fun solid(config: Bitmap.Config) = Bitmap.createBitmap(20, 20, config).apply { eraseColor(Color.RED) }

    /**
     * Feeds a SHA-256 digest through the block and returns the bytes as a list, so two transforms'
     * digest bytes can be compared with equals.
     */
    private fun digest(block: (MessageDigest) -> Unit) = MessageDigest.getInstance("SHA-256").also(block).digest().toList()

    @Test
    fun darkenDrawsOnAPooledBitmapOfTheSourceSize() {
        val pool = Pool()
        // The requested 5 by 5 size is not used: the output is the single pooled bitmap, sized
        // like the 20 by 20 source.
        val out = DarkenTransform().transform(pool, solid(Bitmap.Config.ARGB_8888), 5, 5)
        assertSame(pool.handedOut.single(), out)
        assertEquals(20, out.width)
        assertEquals(Bitmap.Config.ARGB_8888, out.config)
        assertTrue(out.hasAlpha())
        // Different transforms must write different bytes to the digest.
        assertTrue(digest { DarkenTransform().updateDigest(it) } != digest { RoundedCornersTransformation(8f).updateDigest(it) })
        assertEquals(DarkenTransform(), DarkenTransform())
        assertEquals(DarkenTransform().hashCode(), DarkenTransform().hashCode())
    }

    @Test
    fun roundedCornersConvertAndReturnTheCopy() {
        val pool = Pool()
        val input = solid(Bitmap.Config.RGB_565)
        // The RGB_565 input is first converted into a pooled ARGB_8888 copy so the rounded output
        // can carry alpha; that copy plus the output make the two pool requests counted below.
        val out = RoundedCornersTransformation(8f).transform(pool, input, 20, 20)
        assertEquals(Bitmap.Config.ARGB_8888, out.config)
        assertTrue(out.hasAlpha())
        assertEquals(2, pool.handedOut.size)
        // the converted copy goes back to the pool; the caller's input does not
        assertSame(pool.handedOut[0], pool.released.single())
        assertSame(pool.handedOut[1], out)
        assertFalse(pool.released.contains(input))

        assertEquals(RoundedCornersTransformation(8f), RoundedCornersTransformation(8f))
        assertEquals(RoundedCornersTransformation(8f).hashCode(), RoundedCornersTransformation(8f).hashCode())
        // The radius goes into the digest, so 8 and 4 give different bytes.
        assertTrue(digest { RoundedCornersTransformation(8f).updateDigest(it) } != digest { RoundedCornersTransformation(4f).updateDigest(it) })
    }

    @Test
    fun crossFadeUnlessFromMemoryCache() {
        val factory = NoTransition.CROSS_FADE
        // With the second argument false the factory returns the shared no-op instance; with true
        // it gives a CrossFadeTransition.
        assertSame(NoTransition.INSTANCE, factory.getTransition(4, false))
        val transition = factory.getTransition(1, true)
        assertTrue(transition is CrossFadeTransition)

        val view = ImageView(RuntimeEnvironment.getApplication())
        val old = ColorDrawable(Color.BLUE)
        view.setImageDrawable(old)
        val target = ImageTarget(view)
        val loaded = ColorDrawable(Color.GREEN)
        // The transition reports true and puts a TransitionDrawable on the view, with the old
        // drawable as layer 0 and the loaded one as layer 1.
        assertTrue(transition.transition(loaded, target))
        val shown = view.drawable as TransitionDrawable
        assertSame(old, shown.getDrawable(0))
        assertSame(loaded, shown.getDrawable(1))

        // The no-op transition returns false and leaves the view's drawable as it was.
        assertFalse(NoTransition.INSTANCE.transition(ColorDrawable(Color.RED), target))
        assertSame(shown, view.drawable)
    }
}
