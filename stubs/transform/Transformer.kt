// Stands in for datatransport's Transformer: turns a value into another, e.g. an event into its bytes.
package transform

fun interface Transformer {
    fun apply(input: Any?): Any?
}
