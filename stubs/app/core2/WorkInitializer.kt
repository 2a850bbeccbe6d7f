// Stands in for datatransport's WorkInitializer: its event store and the scheduler it hands each stored context to.
package app.core2

import transport.TransportContext

class WorkInitializer(val eventStore: Any, val scheduler: Scheduler) {
    fun interface Scheduler {
        fun schedule(context: TransportContext, attemptNumber: Int, force: Boolean)
    }
}
