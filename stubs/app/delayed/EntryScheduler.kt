// Stands in for WorkManager's Scheduler.
package app.delayed

import app.core.WorkEntry

fun interface EntryScheduler {
    fun schedule(entry: WorkEntry)
}
