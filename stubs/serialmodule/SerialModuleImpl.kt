// Stands in for WorkManager's Trackers (battery, storage and network state watchers).
package serialmodule

import android.content.Context
import tasks.TaskExecutorImpl

class SerialModuleImpl(val context: Context, val taskExecutor: TaskExecutorImpl)
