// Stands in for a library's queued event: its type and payload.
package app.events

class QueuedEvent(val type: Any?, val payload: Any?)
