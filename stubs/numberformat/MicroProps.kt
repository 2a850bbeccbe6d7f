// Stands in for ICU's MicroProps, which also serves as the parent generator: the precision, output unit and measures
// of a formatted quantity.
package numberformat

import precision.Precision

open class MicroProps {
    var precision: Precision? = null
    var outputUnit: String? = null
    var measures: List<*> = emptyList<Any?>()
    var index = 0

    open fun processQuantity(quantity: Quantity): MicroProps? = this
}
