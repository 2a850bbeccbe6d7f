// Stands in for WorkManager's Schedulers.schedule; the schedulers stand-in takes no work, so nothing is scheduled.
package workers

import androidx.work.impl.WorkDatabase
import work.Configuration
import workimpl.Scheduler

object WorkDatabaseMigrator {
    @JvmStatic
    fun schedule(configuration: Configuration, workDatabase: WorkDatabase, schedulers: List<Scheduler>) {
    }
}
