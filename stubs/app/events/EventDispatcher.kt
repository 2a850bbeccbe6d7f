// Stands in for a library's event dispatcher.
package app.events

fun interface EventDispatcher {
    fun dispatch(type: Any?, payload: Any?)
}
