// Stands in for the Realtime Database's token failure listener: the callback gets no token.
package logs

import app.core.MultiCallback
import com.google.android.gms.tasks.OnFailureListener

class TokenFailureListener(private val callback: MultiCallback, private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callback.deliver(null)
    }
}
