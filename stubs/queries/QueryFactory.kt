// Stands in for Room's RoomSQLiteQuery: SQL with bound string arguments.
package queries

class QueryFactory private constructor(val sql: String, argumentCount: Int) {
    val arguments = arrayOfNulls<String>(argumentCount)

    fun bindString(index: Int, value: String) {
        arguments[index - 1] = value
    }

    fun release() {
    }

    companion object {
        @JvmStatic
        fun acquire(argumentCount: Int, sql: String) = QueryFactory(sql, argumentCount)
    }
}
