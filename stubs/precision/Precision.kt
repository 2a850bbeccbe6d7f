// Stands in for ICU's number Precision: a rounding with its math context and rounding behaviour.
package precision

import java.math.BigDecimal
import java.math.MathContext

open class Precision {
    var mathContext: MathContext? = null
    var roundingBehavior: Any? = null

    fun withContext(context: MathContext?): Precision = also { mathContext = context }

    fun build(): Precision = this

    companion object {
        @JvmStatic
        val defaultPrecision: Precision
            get() = DefaultPrecision()

        @JvmStatic
        fun forIncrement(increment: BigDecimal): Precision = IncrementPrecision(increment)

        @JvmStatic
        fun fractionRange(minFraction: Int, maxFraction: Int): FractionPrecision = FractionPrecision(minFraction, maxFraction)
    }
}

/** Rounds to a multiple of an increment. */
class IncrementPrecision(val increment: BigDecimal) : Precision()

/** Rounds to a range of fraction digits. */
open class FractionPrecision(val minFraction: Int, val maxFraction: Int) : Precision()
