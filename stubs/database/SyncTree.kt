// Stands in for the Realtime Database's SyncTree as its persistence and user-write acknowledgement see it.
package database

import clock.ServerClock
import java.util.concurrent.Callable

interface SyncTree {
    val persistence: Persistence

    fun ackUserWrite(writeId: Long, revert: Boolean, clock: ServerClock): List<*>

    interface Persistence {
        fun runInTransaction(callable: Callable<*>): Any?
    }
}
