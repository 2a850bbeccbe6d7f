// Stands in for firebase-auth's failure listener on a token refresh: logs the failure.
package app.listeners

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

class TaskFailureListener(val owner: Any, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w("TokenRefresher", "Failed to refresh token", e)
    }
}
