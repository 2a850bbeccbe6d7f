// Stands in for the Realtime Database's persistence of tracked queries: the saved records by id.
package query

class TrackedQueryStore {
    val saved = LinkedHashMap<Long, TrackedQueryRecord>()

    fun save(record: TrackedQueryRecord) {
        saved[record.id] = record
    }
}
