// The name TaskRunnable gives Firestore's Stream.State (stubs/app/task/StreamState.kt).
package app.task

typealias StreamStatus = StreamState
