// Stands in for Firestore's ExponentialBackoff: when its last task started.
package app.scheduling

class TimedRunner {
    var lastRunMillis = 0L
}
