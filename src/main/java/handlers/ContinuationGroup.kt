package handlers

import android.location.Location
import app.location.LocationHelper
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/** Resumes [continuation] with the outcome of the last-location task of [helper]. */
class ContinuationGroup(
    val kind: Int,
    private val continuation: CancellableContinuation<Any?>,
    private val helper: LocationHelper
) : Continuation<Location?, Unit> {
    override fun then(task: Task<Location?>) {
        if (!continuation.isActive) return
        val error = task.exception
        if (error != null) continuation.resumeWithException(error) else continuation.resume(task.result)
    }
}
