// Stands in for the Realtime Database's Event: raised on the event thread.
package app.events

fun interface RaisableEvent {
    fun raise()
}
