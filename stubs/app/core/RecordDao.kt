// Stands in for WorkManager's PreferenceDao: inserts a preference.
package app.core

interface RecordDao {
    fun insert(record: StoredRecord)
}
