// Stands in for Firebase Sessions' SessionEvent: the event type and its session id.
package sessions

class SessionEvent(val eventType: String, val sessionId: String)
