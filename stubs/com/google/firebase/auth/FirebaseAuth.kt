// Stands in for Firebase Auth: no sign-in server here; h() gives the reCAPTCHA helper when one is configured.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction

class FirebaseAuth(private val recaptcha: RecaptchaHelper? = null) {
    fun h(): RecaptchaHelper? = recaptcha

    /** Gets reCAPTCHA tokens; without a reCAPTCHA server each token is empty. */
    class RecaptchaHelper(var config: Any?) {
        val lock = Any()

        fun verify(email: String?, forceRefresh: Boolean, action: RecaptchaAction?): Task<Any?> = Tasks.forResult("")
    }
}
