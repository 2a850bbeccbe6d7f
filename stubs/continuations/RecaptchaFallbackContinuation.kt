// Stands in for Firebase Auth's continuation that verifies with reCAPTCHA when a call without a token was refused for lack of one.
package continuations

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth

class RecaptchaFallbackContinuation(private val kind: Int, private val flag: Boolean) : Continuation<Any?, Task<Any?>> {
    var action: RecaptchaAction? = null
    var auth: FirebaseAuth? = null
    var email: String? = null
    var next: TaskContinuation? = null

    override fun then(task: Task<Any?>): Task<Any?> {
        val error = task.exception ?: return task
        val recaptcha = auth?.h()
        if (recaptcha == null || error.message?.contains("MISSING_RECAPTCHA_TOKEN") != true) return task
        return recaptcha.verify(email, true, action).continueWithTask(next!!)
    }
}
