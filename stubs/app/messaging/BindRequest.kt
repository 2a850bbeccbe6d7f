// Stands in for firebase-messaging's WithinAppServiceConnection.BindRequest: the intent and its task.
package app.messaging

import android.content.Intent
import com.google.android.gms.tasks.TaskCompletionSource

class BindRequest(val intent: Intent) {
    val taskSource = TaskCompletionSource<Void?>()
}
