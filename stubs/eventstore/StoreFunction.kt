// Stands in for datatransport's SQLiteEventStore.Function: one step on the database.
package eventstore

fun interface StoreFunction {
    fun apply(input: Any?): Any?
}
