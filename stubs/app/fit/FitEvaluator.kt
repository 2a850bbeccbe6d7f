// Stands in for Material's FitModeEvaluator (HEIGHT and WIDTH) and its TransitionUtils.lerp (app.fade.FadeMath).
package app.fit

import android.graphics.RectF
import app.bounds.FitResult

typealias FitMath = app.fade.FadeMath

interface FitEvaluator {
    fun computeBounds(fraction: Float, fromThreshold: Float, toThreshold: Float, startWidth: Float, startHeight: Float, endWidth: Float, endHeight: Float): FitResult
    fun shrinkRect(dst: RectF, percent: Float, bounds: FitResult)
    fun hasExcessWidth(bounds: FitResult): Boolean
}

interface FitMaskEvaluator {
    fun computeScaledBounds(fraction: Float, fromThreshold: Float, toThreshold: Float, startWidth: Float, startHeight: Float, endWidth: Float, endHeight: Float): FitResult
    fun adjustBottom(dst: RectF, percent: Float, bounds: FitResult)
    fun hasExcessHeight(bounds: FitResult): Boolean
}
