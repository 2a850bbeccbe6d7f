// Stands in for the Realtime Database's token failure listener: hands null to the callback.
package relays

import app.core.TokenCallback
import com.google.android.gms.tasks.OnFailureListener

class FailureRelay(private val callback: TokenCallback, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callback.onToken(null)
    }
}
