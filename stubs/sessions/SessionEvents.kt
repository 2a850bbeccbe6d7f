// Stands in for Firebase Sessions' SessionEvents: its JSON encoder of an event.
package sessions

object SessionEvents {
    @JvmField
    val SESSION_EVENT_ENCODER = Encoder()

    class Encoder {
        fun encode(event: SessionEvent): String =
            "{\"event_type\":\"${event.eventType}\",\"session_data\":{\"session_id\":\"${event.sessionId}\"}}"
    }
}
