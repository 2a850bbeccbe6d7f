// Stands in for androidx.core's Consumer.
package app.functions

fun interface ValueConsumer {
    fun accept(value: Any?)
}
