// Stands in for Firestore's ThrottledForwardingExecutor: the permits of the tasks it runs at once.
package app.scheduling

import java.util.concurrent.Semaphore

class Gate(permits: Int) {
    val semaphore = Semaphore(permits)
}
