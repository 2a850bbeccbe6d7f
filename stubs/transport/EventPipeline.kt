// Stands in for datatransport's TransportRuntime: built from its clocks, scheduler, uploader and initializer;
// getInstance() gives the one set up at start.
package transport

import clocks.UptimeClock
import clocks.WallClock
import startup.WorkInitializer

class EventPipeline(val eventClock: WallClock, val uptimeClock: UptimeClock, val scheduler: Schedulers, val uploader: UploadWorker, val initializer: WorkInitializer) {
    companion object {
        @Volatile
        @JvmField
        var current: EventPipeline? = null

        /** The runtime set up at start; none is until something sets [current]. */
        @JvmStatic
        fun getInstance(): EventPipeline = current ?: throw IllegalStateException("Not initialized!")
    }
}
