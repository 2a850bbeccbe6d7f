/*
 * Runs two progress animators through a ProgressDrawable under Robolectric: a determinate one
 * whose segments are drawn onto a recording canvas, and an indeterminate one whose segments must
 * tile the track. Each test builds the animator from a colour list, wraps it in a drawable and
 * calls start(). Time is then driven by setting currentPlayTime, and the main looper is idled so
 * repeats and end callbacks fire. Colours must move on by one step with each repeat.
 */
package app.progress

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.lanrarel.simpleweather.RecordingCanvas
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProgressAnimatorTest {
    @Test
    fun disjointSegmentsMoveRecolourAndFinish() {
        val animator = DeterminateAnimator(RuntimeEnvironment.getApplication(), AnimatorSpec(intArrayOf(Color.RED, Color.BLUE), 0))
        val drawable = ProgressDrawable(animator).apply { setBounds(0, 0, 100, 4) }
        animator.start()
        animator.startAnimator!!.currentPlayTime = 1000
        // At 1000 ms the fraction should be 1000/1800, about 0.556, so one pass of the start
        // animator spans 1800 ms. The 0.01 tolerance absorbs float error.
        assertEquals(1000f / 1800f, animator.fraction, 0.01f)
        val segment = animator.segments[0]
        assertTrue(segment.endFraction > segment.startFraction)
        val canvas = RecordingCanvas().also { drawable.draw(it) }
        // The bounds are 100 px wide, so the summed start and end fractions times 50 give the
        // segment's midpoint in pixels; fractions 0.2 and 0.6 give 40.
        val middle = ((segment.startFraction + segment.endFraction) * 50).toInt()
        // The sample point is offset by half a pixel into the 4 px tall bar so it lands inside a
        // pixel rather than on an edge.
        assertEquals(Color.RED, canvas.colorAt(middle + 0.5f, 2.5f))

        // Robolectric plays the repeating animator through one repeat: the next cycle is blue
        ShadowLooper.idleMainLooper()
        assertEquals(Color.BLUE, animator.segments[1].color)

        var ended = false
        animator.registerAnimatorCallback(object : AnimatorCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                ended = true
            }
        })
        // The callback is registered first so the end event raised through restart() reaches it
        // once the looper is idled.
        animator.startAnimator!!.start()
        animator.startAnimator!!.currentPlayTime = 900
        // restart() is expected to stop the start animator part-way through, at 900 ms, and still
        // finish it, leaving the fraction at exactly 1.
        animator.restart()
        assertFalse(animator.startAnimator!!.isRunning)
        ShadowLooper.idleMainLooper()
        assertTrue(ended)
        assertEquals(1f, animator.fraction)
    }

    @Test
    fun contiguousSegmentsTileAndCycleColours() {
        val animator = IndeterminateAnimator(AnimatorSpec(intArrayOf(Color.RED, Color.BLUE, Color.GREEN), 0))
        ProgressDrawable(animator)
        animator.start()
        // At 100 ms the three segments already exist, and their colours have turned once from the
        // spec order (red, blue, green) to blue, green, red.
        animator.animator!!.currentPlayTime = 100
        val (first, second, third) = animator.segments
        // Each segment's end must equal the next one's start exactly, so the segments cover the
        // track with no gaps or overlaps.
        assertEquals(first.endFraction, second.startFraction)
        assertEquals(second.endFraction, third.startFraction)
        assertEquals(listOf(Color.BLUE, Color.GREEN, Color.RED), animator.segments.map { it.color })
        // Idling the looper plays one more repeat, which rotates the colour order one more step.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(Color.GREEN, Color.RED, Color.BLUE), animator.segments.map { it.color })
    }
}
