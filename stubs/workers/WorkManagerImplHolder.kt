// Stands in for WorkManager's WorkManagerImpl as its cancel-by-id task reads it.
package workers

import androidx.work.impl.WorkDatabase
import work.Configuration
import workimpl.Scheduler

class WorkManagerImplHolder(val workDatabase: WorkDatabase, val configuration: Configuration, val schedulers: List<Scheduler>)
