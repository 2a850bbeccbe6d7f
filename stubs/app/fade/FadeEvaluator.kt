// Stands in for Material's FadeModeEvaluator (IN and OUT), FadeModeResult (app.util.ColorResult) and TransitionUtils.lerp.
package app.fade

typealias FadeResult = app.util.ColorResult

interface FadeEvaluator {
    fun createDarkColor(fraction: Float, fromThreshold: Float, toThreshold: Float): FadeResult
}

interface ReverseFadeEvaluator {
    fun createLightColor(fraction: Float, fromThreshold: Float, toThreshold: Float): FadeResult
}

object FadeMath {
    @JvmStatic
    fun lerpInt(start: Int, end: Int, startFraction: Float, endFraction: Float, fraction: Float): Int =
        app.util.ColorMath.interpolate(start, end, startFraction, endFraction, fraction)

    @JvmStatic
    fun lerp(start: Float, end: Float, startFraction: Float, endFraction: Float, fraction: Float, allowOvershoot: Boolean): Float =
        app.util.ColorMath.computeSize(start, end, startFraction, endFraction, fraction, allowOvershoot)
}
