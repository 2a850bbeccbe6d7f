// Stands in for datatransport's SQLiteEventStore: the events database, its config and its dropped-event counts.
package eventstore

import android.database.sqlite.SQLiteDatabase
import logging.DropReason
import transport.EventContext

interface EventDatabase {
    val config: Config

    fun loadEvents(database: SQLiteDatabase, context: EventContext, limit: Int): MutableList<Any?>

    fun openDatabase(): SQLiteDatabase

    fun recordDroppedEvents(count: Long, reason: DropReason, logSource: String)

    class Config(val loadBatchSize: Int)

    companion object {
        @JvmStatic
        fun toIdList(ids: Iterable<*>): String = ids.joinToString(",", "(", ")")
    }
}
