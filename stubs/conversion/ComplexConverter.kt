// Stands in for ICU's ComplexUnitsConverter: its unit converters and the measures a value converts to.
package conversion

import java.math.BigDecimal
import precision.Precision

interface ComplexConverter {
    val converters: List<*>

    fun convert(value: BigDecimal, precision: Precision?): Conversion

    /** The measures of a conversion and the index of the one that carries the rounding. */
    class Conversion(val measures: List<*>, val index: Int)

    companion object {
        @JvmField
        val epsilonFactor: BigDecimal = BigDecimal.valueOf(1 + 1e-10)
    }
}
