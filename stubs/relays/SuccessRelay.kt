// Stands in for the Realtime Database's token success listener: hands the token to the callback.
package relays

import app.core.TokenCallback
import com.google.android.gms.tasks.OnSuccessListener

class SuccessRelay(private val callback: TokenCallback, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback.onToken(result as String?)
    }
}
