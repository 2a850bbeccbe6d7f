// Stands in for Firestore's AsyncQueue.TimerId.
package app.scheduling

enum class TimerKind { HEALTH_CHECK_TIMEOUT, ONLINE_STATE_TIMEOUT }
