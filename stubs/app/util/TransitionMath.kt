// Stands in for Material's transition helpers: TransitionUtils.lerp (ColorMath, GradientMath), FadeModeResult
// (ColorResult) and FitModeResult (ArcBounds).
package app.util

/** Interpolates from start to end while the fraction runs from startFraction to endFraction. */
object ColorMath {
    @JvmStatic
    fun interpolate(start: Int, end: Int, startFraction: Float, endFraction: Float, fraction: Float): Int {
        if (fraction < startFraction) return start
        if (fraction > endFraction) return end
        return (start + (end - start) * (fraction - startFraction) / (endFraction - startFraction)).toInt()
    }

    /** As interpolate; with overshoot the fraction is not held within its window. */
    @JvmStatic
    fun computeSize(start: Float, end: Float, startFraction: Float, endFraction: Float, fraction: Float, allowOvershoot: Boolean): Float {
        if (!allowOvershoot && (fraction < startFraction || fraction > endFraction)) {
            return if (fraction < startFraction) start else end
        }
        return start + (end - start) * (fraction - startFraction) / (endFraction - startFraction)
    }
}

typealias GradientMath = ColorMath

class ColorResult(val startAlpha: Int, val endAlpha: Int, val endOnTop: Boolean)

class ArcBounds(
    val startScale: Float,
    val endScale: Float,
    val startWidth: Float,
    val startHeight: Float,
    val endWidth: Float,
    val endHeight: Float
)
