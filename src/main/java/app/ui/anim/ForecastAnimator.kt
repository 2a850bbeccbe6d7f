package app.ui.anim

import android.animation.TimeInterpolator

/** The forecast card's motion curves: kind 1 slows down towards its end. */
class ForecastAnimator(private val kind: Int) : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = when (kind) {
        1 -> 1f - (1f - input) * (1f - input)
        else -> input
    }
}
