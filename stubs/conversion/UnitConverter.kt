// Stands in for ICU's UnitsConverter: converts a value to its target unit.
package conversion

import java.math.BigDecimal

fun interface UnitConverter {
    fun convert(value: BigDecimal): BigDecimal
}
