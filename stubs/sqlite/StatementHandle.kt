// Stands in for Firestore's SQLitePersistence.Query: a query with bound arguments, read as a cursor or row by row.
package sqlite

import android.database.Cursor

interface StatementHandle {
    fun bind(vararg args: Any?): StatementHandle

    fun cursor(): Cursor

    /** Hands each row to [consumer] and returns the number of rows. */
    fun forEachRow(consumer: Any): Int
}
