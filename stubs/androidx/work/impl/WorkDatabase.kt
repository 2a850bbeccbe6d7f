// Stands in for WorkManager's WorkDatabase.
package androidx.work.impl

open class WorkDatabase
