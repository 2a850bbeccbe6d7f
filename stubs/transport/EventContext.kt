// Stands in for datatransport's TransportContext: a backend and the priority of its events.
package transport

import eventpriority.EventPriority

data class EventContext(val backendName: String, val priority: EventPriority) {
    fun withPriority(priority: EventPriority) = EventContext(backendName, priority)
}
