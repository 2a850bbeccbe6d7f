// Stands in for Room's RoomSQLiteQuery companion: its query pool.
package sqlstore

object PooledQuery {
    @JvmStatic
    val pool: Any
        get() = queries.QueryFactory
}
