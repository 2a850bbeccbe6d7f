// Stands in for Firebase's LimitedConcurrencyExecutor: its permits and the start of its next task.
package app.executors

import java.util.concurrent.Semaphore

open class Batch(val semaphore: Semaphore) {
    open fun scheduleNext() {
    }
}
