// Stands in for Firebase Auth's continuation that runs the owner's call with the verified reCAPTCHA token.
package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import workimpl.ViewStateUtils

class TaskContinuation(private val kind: Int, private val flag: Boolean) : Continuation<Any?, Task<Any?>> {
    var owner: ViewStateUtils? = null

    override fun then(task: Task<Any?>): Task<Any?> {
        val error = task.exception
        if (error != null) throw error
        return owner!!.runWithToken(task.result as String?)
    }
}
