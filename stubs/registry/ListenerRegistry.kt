// Stands in for a library's registry of listeners: the listeners it holds, and unregistering one.
package registry

import core.Listener

class ListenerRegistry {
    val listeners: MutableSet<Listener> = LinkedHashSet()

    fun unregister(listener: Listener) {
        listeners.remove(listener)
    }
}
