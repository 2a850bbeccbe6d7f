// Stands in for Room's DBUtil.query: runs a query on the database.
package persist

import android.database.Cursor
import androidx.work.impl.WorkDatabase_Impl
import queries.QueryFactory

object Queries {
    @JvmStatic
    fun query(db: WorkDatabase_Impl, query: QueryFactory, maybeCopy: Boolean): Cursor = db.database.rawQuery(query.sql, query.arguments)
}
