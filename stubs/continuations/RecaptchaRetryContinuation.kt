// Stands in for Firebase Auth's continuation that verifies again and retries once when the token was refused.
package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

class RecaptchaRetryContinuation(
    private val email: String?,
    private val recaptcha: FirebaseAuth.RecaptchaHelper,
    private val action: RecaptchaAction?,
    private val next: TaskContinuation
) : Continuation<Any?, Task<Any?>> {
    override fun then(task: Task<Any?>): Task<Any?> {
        val error = task.exception ?: return task
        if (error.message?.contains("INVALID_RECAPTCHA_TOKEN") != true) return task
        return recaptcha.verify(email, true, action).continueWithTask(next)
    }
}
