/*
 * Animates a progress drawable through ANIMATION_FRACTION in two phases. start lazily builds
 * startAnimator, a linear 0-to-1 loop of 1800 ms repeating forever, and endAnimator, a single run
 * toward 1. Both are created once and reused on later starts. restart stops the loop and plays
 * endAnimator from the current fraction to 1. Callbacks are stored in animatorCallback until
 * unregistered.
 */
package app.progress

import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import animation.AnimatorBase
import animutil.FloatProperty

class DeterminateAnimator(context: Context, @JvmField val spec: AnimatorSpec) : AnimatorBase(2) {
    @JvmField
    var startAnimator: ObjectAnimator? = null
    @JvmField
    var endAnimator: ObjectAnimator? = null
    @JvmField
    var restarting = false
    @JvmField
    var fraction: Float = 0f
    /**
     * Loaded once from resources at construction, the only use of context.
     */
    @JvmField
    val interpolators: Array<Interpolator> = arrayOf(
        AnimationUtils.loadInterpolator(context, app.base.R.interpolator.mtrl_progress_line_growth),
        AnimationUtils.loadInterpolator(context, app.base.R.interpolator.mtrl_progress_line_growth_decelerate),
        AnimationUtils.loadInterpolator(context, app.base.R.interpolator.mtrl_progress_line_residue_growth),
        AnimationUtils.loadInterpolator(context,
            app.base.R.interpolator.mtrl_progress_line_residue_growth_decelerate
        )
    )
    @JvmField
    var colorIndex: Int = 0
    @JvmField
    var animatorCallback: AnimatorCallback? = null

    override fun unregisterAnimatorCallback() {
        animatorCallback = null
    }

    /**
     * Every segment takes the first spec color, so spec.colors must not be empty.
     */
    fun resetSegments() {
        colorIndex = 0
        for (segment in segments) {
            segment.color = spec.colors[0]
        }
    }

    override fun registerAnimatorCallback(animatorCallback: AnimatorCallback) {
        this.animatorCallback = animatorCallback
    }

    override fun invalidateSpecValues() {
        resetSegments()
    }

    override fun restart() {
        // Acts only when endAnimator exists and is not already running; the return leaves restart
        // itself.
        endAnimator?.takeIf { !it.isRunning }?.apply {
            this@DeterminateAnimator.cancel()
            // drawable must be a ProgressDrawable; a hidden one stays stopped after the loop is
            // cancelled.
            if (!(drawable as ProgressDrawable).isVisible) return
            endAnimator!!.setFloatValues(fraction, 1.0f)
            // Duration scales with what remains: fraction 0.25 gives 0.75 × 1800 = 1350 ms.
            endAnimator!!.duration = ((1.0f - fraction) * 1800.0f).toLong()
            endAnimator!!.start()
        }
    }

    override fun start() {
        if (startAnimator == null) {
            startAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f).apply {
                duration = 1800
                // A null interpolator makes the animator use linear timing.
                interpolator = null
                repeatCount = ObjectAnimator.INFINITE
                addListener(CycleListener(this@DeterminateAnimator, 0))
            }
        }
        if (endAnimator == null) {
            // With only the end value given, the start comes from the property until restart sets
            // both values.
            endAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1.0f).apply {
                duration = 1800
                interpolator = null
                addListener(CycleListener(this@DeterminateAnimator, 1))
            }
        }
        // Segments are reset before each run, so every start begins from the first color.
        resetSegments()
        startAnimator!!.start()
    }

    override fun cancel() {
        // Only the looping animator is cancelled; restart relies on this to stop the loop.
        startAnimator?.cancel()
    }

    companion object {
        @JvmField
        val SEGMENT_START_DELAYS: IntArray = intArrayOf(533, 567, 850, 750)
        @JvmField
        val SEGMENT_END_DELAYS: IntArray = intArrayOf(1267, 1000, 333, 0)

        @JvmField
        val ANIMATION_FRACTION = FloatProperty("animationFraction", 8, Float::class.javaObjectType)
    }
}
