// Stands in for the Realtime Database's Clock.
package utilities

fun interface Clock {
    fun millis(): Long
}
