// Stands in for ICU4J's DecimalQuantity: a decimal number with a magnitude.
package numbers

import java.math.BigDecimal

class Quantity(private var value: BigDecimal) {
    fun adjustMagnitude(delta: Int) {
        value = value.scaleByPowerOfTen(delta)
    }

    fun isSpecial(): Boolean = false

    /** A BigDecimal value is always exact. */
    val approximate: Boolean
        get() = false

    fun roundToExact() {
    }

    fun toBigDecimal(): BigDecimal = value

    fun setValue(value: BigDecimal) {
        this.value = value
    }
}
