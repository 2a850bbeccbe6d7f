// Stands in for a merged library class: the wrap-content size of an extended FAB and a report-sending continuation.
package handlers

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CallbackHub(val target: Any, val kind: Int) : SuccessContinuation<Any?, Any?> {
    fun computeWidth(): Int = (target as android.view.View).measuredWidth

    override fun then(result: Any?): Task<Any?> = Tasks.forResult(result)
}
