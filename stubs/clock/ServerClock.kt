// Stands in for the Realtime Database's Clock offset by the server's time.
package clock

fun interface ServerClock {
    fun millis(): Long
}
