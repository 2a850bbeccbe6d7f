// Stands in for the Realtime Database's RetryHelper: the retry it has scheduled.
package app.frames

class DelayedTaskHost {
    var pendingTask: Any? = null
}
