// Stands in for datatransport's SQLiteEventStore: its database, its clock, and work run in one transaction.
package storage

import android.database.sqlite.SQLiteDatabase
import clocks.WallClock

interface EventStore {
    val clock: WallClock

    fun getDatabase(): SQLiteDatabase

    fun inTransaction(function: Any): Any?
}
