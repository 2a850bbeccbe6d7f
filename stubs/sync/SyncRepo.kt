// Stands in for the Realtime Database's Repo: its logger, sync tree, clock, transactions and events.
package sync

import core.Path

interface SyncRepo {
    val logger: Any?
    val syncTree: Any?
    val clock: Any?

    fun rerunTransactions(path: Path)

    fun postEvents(events: List<*>)
}
