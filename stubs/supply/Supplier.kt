// Stands in for a library Supplier.
package supply

fun interface Supplier {
    fun get(): Any?
}
