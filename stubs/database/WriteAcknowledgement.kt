// Stands in for the Realtime Database's write acknowledgement: acknowledges a user write in the sync tree.
package database

import clock.ServerClock
import java.util.concurrent.Callable

class WriteAcknowledgement(
    private val syncTree: SyncTree,
    private val writeId: Long,
    private val revert: Boolean,
    private val clock: ServerClock
) : Callable<List<*>> {
    override fun call(): List<*> = syncTree.ackUserWrite(writeId, revert, clock)
}
