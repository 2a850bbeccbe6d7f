// Stands in for ICU's FracSigRounderImpl: fraction digits bounded by significant digits.
package precision

class FractionSignificantPrecision(
    minFraction: Int,
    maxFraction: Int,
    val minSignificant: Int,
    val maxSignificant: Int,
    val priority: Int,
    val retainTrailing: Boolean
) : FractionPrecision(minFraction, maxFraction)
