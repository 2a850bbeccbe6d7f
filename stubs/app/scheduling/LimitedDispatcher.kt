// Stands in for kotlinx.coroutines' LimitedDispatcher: its queue and the dispatcher it runs on.
package app.scheduling

import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineDispatcher

class LimitedDispatcher(val delegate: CoroutineDispatcher) {
    val queue = ConcurrentLinkedQueue<Runnable>()

    fun nextTask(): Runnable? = queue.poll()
}
