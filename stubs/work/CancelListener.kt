// Stands in for WorkManager's listener that marks a future's work cancelled.
package work

import java.util.concurrent.atomic.AtomicBoolean

class CancelListener(private val cancelled: AtomicBoolean, private val kind: Int) : Runnable {
    override fun run() {
        cancelled.set(true)
    }
}
