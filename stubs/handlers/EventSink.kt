// Stands in for a library listener of events.
package handlers

import events.Event

interface EventSink {
    fun onEvent(event: Event?)
}
