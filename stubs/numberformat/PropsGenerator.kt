// Stands in for ICU's MicroPropsGenerator.
package numberformat

interface PropsGenerator {
    fun processQuantity(quantity: Quantity): MicroProps
}
