// Stands in for ICU's DecimalQuantity: a number that may be approximate.
package numberformat

import java.math.BigDecimal

interface Quantity {
    val approximate: Boolean

    fun roundToExact()

    fun toBigDecimal(): BigDecimal

    fun setValue(value: BigDecimal)
}
