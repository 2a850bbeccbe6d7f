// Stands in for reCAPTCHA Enterprise's tasks client.
package com.google.android.recaptcha

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

interface RecaptchaTasksClient {
    /** No verification here: an empty token. */
    fun executeTask(action: RecaptchaAction): Task<String> = Tasks.forResult("")
}
