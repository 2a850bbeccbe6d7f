// Stands in for Firebase Auth: no sign-in server here; h() gives the reCAPTCHA helper when one is configured; its id-token
// and auth-state listeners (addIdTokenListener adds an id-token one), the signed-in user (none), e(user, force) a token
// refresh, which fails.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import app.registry.AppRegistry
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth(private val recaptcha: RecaptchaHelper? = null) : authapi.AuthProvider {
    fun h(): RecaptchaHelper? = recaptcha

    val idTokenListeners = CopyOnWriteArrayList<Any?>()
    val authStateListeners = CopyOnWriteArrayList<Any?>()
    var currentUser: Any? = null

    fun addIdTokenListener(listener: Any?) {
        idTokenListeners.add(listener)
    }

    fun e(user: Any?, forceRefresh: Boolean): Task<Any?> =
        TaskCompletionSource<Any?>().also { it.setException(IllegalStateException("No sign-in server")) }.task

    /** Gets reCAPTCHA tokens; without a reCAPTCHA server each token is empty. */
    class RecaptchaHelper(var config: Any?) {
        val lock = Any()

        fun verify(email: String?, forceRefresh: Boolean, action: RecaptchaAction?): Task<Any?> = Tasks.forResult("")
    }

    companion object {
        private val instances = HashMap<AppRegistry, FirebaseAuth>()

        @JvmStatic
        fun getInstance(app: AppRegistry): FirebaseAuth = synchronized(instances) { instances.getOrPut(app) { FirebaseAuth() } }
    }
}
