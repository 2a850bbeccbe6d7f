// Stands in for datatransport's TransportRuntime: built from its clocks, scheduler, uploader and initializer.
package transport

import clocks.UptimeClock
import clocks.WallClock
import startup.WorkInitializer

class EventPipeline(val eventClock: WallClock, val uptimeClock: UptimeClock, val scheduler: Schedulers, val uploader: UploadWorker, val initializer: WorkInitializer)
