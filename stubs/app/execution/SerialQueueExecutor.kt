// Stands in for Guava's SequentialExecutor: its queue (also the lock), state and run count.
package app.execution

import java.util.ArrayDeque
import java.util.Queue
import java.util.logging.Logger

class SerialQueueExecutor {
    val queue: Queue<Runnable> = ArrayDeque()
    var state = 1
    var runCount = 0L

    companion object {
        @JvmField
        val logger: Logger = Logger.getLogger(SerialQueueExecutor::class.java.name)
    }
}
