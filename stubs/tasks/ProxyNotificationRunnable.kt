// Stands in for Firebase Messaging's proxy-notification setup: no messaging service here, so it records the choice and completes.
package tasks

import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource
import preferences.PreferenceUtils

class ProxyNotificationRunnable(
    private val context: Context,
    private val enabled: Boolean,
    private val completion: TaskCompletionSource<Void>
) : Runnable {
    override fun run() {
        PreferenceUtils.getPreferences(context).edit().putBoolean("proxy_notification_initialized", true).apply()
        completion.setResult(null)
    }
}
