// Stands in for a library's keyed listener entry.
package app.listeners

class ListenerEntry(val listener: Any, val key: Any)
