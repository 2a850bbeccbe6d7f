// Stands in for Firestore's Stream.State.
package app.task

enum class StreamState { Initial, Starting, Open, Error, Backoff }
