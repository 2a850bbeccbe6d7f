// Stands in for WorkManager's Processor, which runs the work that schedulers hand it.
package workimpl

import android.content.Context
import androidx.work.impl.WorkDatabase
import tasks.TaskExecutorImpl
import work.Configuration

class Processor(val context: Context, val configuration: Configuration, val taskExecutor: TaskExecutorImpl, val database: WorkDatabase)
