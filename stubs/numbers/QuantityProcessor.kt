// Stands in for ICU4J's MicroPropsGenerator: processes a quantity.
package numbers

interface QuantityProcessor {
    fun transformPoint(viewPoint: Quantity): ProcessedResult
}
