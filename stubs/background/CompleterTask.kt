// Stands in for WorkManager's executeAsync task: runs the block unless cancelled and completes the future with it.
package background

import futures.Completer
import java.util.concurrent.atomic.AtomicBoolean

class CompleterTask(private val cancelled: AtomicBoolean, private val completer: Completer, private val block: Function0<*>) : Runnable {
    override fun run() {
        if (cancelled.get()) return
        try {
            completer.set(block())
        } catch (e: Throwable) {
            completer.setException(e)
        }
    }
}
