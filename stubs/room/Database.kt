// Stands in for Room's database: runs queries on a platform SQLiteDatabase.
package room

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import sqlitequery.SupportQuery

open class Database(val database: SQLiteDatabase) {
    fun query(query: SupportQuery): Cursor = database.rawQuery(query.sql, query.args)
}
