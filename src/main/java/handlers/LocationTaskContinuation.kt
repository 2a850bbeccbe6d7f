package handlers

import android.location.Location
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import location.LocationHelper
import kotlin.coroutines.resume

/** Resumes a waiting coroutine with the location a task found, or with null when the task failed. */
class LocationTaskContinuation(
    private val kind: Int,
    private val continuation: CancellableContinuation<Any?>,
    private val provider: LocationHelper
) : Continuation<Location?, Unit> {
    override fun then(task: Task<Location?>) {
        if (continuation.isActive) {
            continuation.resume(if (task.exception == null) task.result else null)
        }
    }
}
