// Stands in for WorkManager's StopWorkRunnable: stops the token's work on the processor.
package workutils

import work.WorkProcessor
import work.WorkToken

class StopWorkRunnable(
    private val processor: WorkProcessor,
    private val token: WorkToken,
    private val stopInForeground: Boolean,
    private val reason: Int
) : Runnable {
    override fun run() {
        processor.stopWork(token, reason)
    }
}
