// Stands in for WorkManager's Preference entity: a key and its long value.
package app.core

class StoredRecord(val key: String, val value: Long?)
