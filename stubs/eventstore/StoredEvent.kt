// Stands in for datatransport's PersistedEvent: an id, its transport context and the event with its metadata.
package eventstore

import transport.EventContext

class StoredEvent(val id: Long, val context: EventContext, val event: Event) {
    class Event(val metadata: Map<String, String>) {
        fun toBuilder() = Builder(LinkedHashMap(metadata))
    }

    class Builder(private val metadata: MutableMap<String, String>) {
        fun addMetadata(name: String, value: String): Builder = apply { metadata[name] = value }

        fun build() = Event(metadata)
    }
}
