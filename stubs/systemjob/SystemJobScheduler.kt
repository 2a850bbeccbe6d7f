// Stands in for WorkManager's scheduler on the platform JobScheduler.
package systemjob

import android.content.Context
import androidx.work.impl.WorkDatabase
import work.Configuration
import workimpl.Scheduler

class SystemJobScheduler(val context: Context, val database: WorkDatabase, val configuration: Configuration) : Scheduler
