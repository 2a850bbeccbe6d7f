// Stands in for the SupportSQLiteDatabase that Room works on: plain SQL on a platform SQLiteDatabase.
package sqlitedb

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

class SupportDatabase(val database: SQLiteDatabase) {
    fun query(sql: String): Cursor = database.rawQuery(sql, null)

    fun execSQL(sql: String) {
        database.execSQL(sql)
    }
}
