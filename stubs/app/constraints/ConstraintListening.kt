// Stands in for WorkManager's WorkConstraintsTracker.listen: a job that follows a spec's constraints.
package app.constraints

import app.scheduler.ConstraintScheduler
import app.scheduler.SpecEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ConstraintListening {
    @JvmStatic
    fun listen(tracker: Any?, spec: SpecEntry, dispatcher: CoroutineDispatcher, listener: ConstraintScheduler): Job =
        CoroutineScope(dispatcher).launch { }
}
