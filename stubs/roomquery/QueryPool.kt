// Joins Room's RoomSQLiteQuery pool, named here, to its stand-in.
package roomquery

typealias QueryPool = queries.QueryFactory
