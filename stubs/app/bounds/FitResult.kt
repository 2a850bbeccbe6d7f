// Material's FitModeResult is app.util.ArcBounds.
package app.bounds

typealias FitResult = app.util.ArcBounds
