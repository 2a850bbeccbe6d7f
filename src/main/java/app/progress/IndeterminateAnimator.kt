/*
 * Drives an endless linear loop of ANIMATION_FRACTION from 0 to 1 every 333 ms. Each start resets
 * every segment to the first spec color and an offset of half spec.size, and sets reset true and
 * phase 1. The animator is created once and reused. Callback registration and restart do nothing.
 */
package app.progress

import android.animation.ObjectAnimator
import animation.AnimatorBase
import animutil.AnimationListener
import animutil.FloatProperty
import support.ValueHolder

class IndeterminateAnimator(@JvmField val spec: AnimatorSpec) :
    AnimatorBase(3) {
    @JvmField
    val valueHolder = ValueHolder(1)
    @JvmField
    var animator: ObjectAnimator? = null
    @JvmField
    var reset: Boolean = false
    @JvmField
    var fraction: Float = 0f
    @JvmField
    var phase: Int = 1

    /**
     * spec.colors must hold at least one color.
     */
    fun resetSegments() {
        reset = true
        phase = 1
        for (segment in segments) {
            segment.color = spec.colors[0]
            segment.offset = spec.size / 2
        }
    }

    override fun registerAnimatorCallback(animatorCallback: AnimatorCallback) {}

    override fun invalidateSpecValues() {
        resetSegments()
    }

    override fun restart() {}

    override fun start() {
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f).apply {
                duration = 333
                interpolator = null
                repeatCount = ObjectAnimator.INFINITE
                addListener(AnimationListener(this@IndeterminateAnimator, 1))
            }
        }
        resetSegments()
        // A later start reuses the same animator after resetting segments, so each run restarts
        // from phase 1.
        animator!!.start()
    }

    override fun unregisterAnimatorCallback() {}

    override fun cancel() {
        // Does nothing when start has never been called.
        animator?.cancel()
    }

    companion object {
        @JvmField
        val ANIMATION_FRACTION = FloatProperty("animationFraction", 7, Float::class.javaObjectType)
    }
}
