// Stands in for the Realtime Database's token success listener: hands the token to the callback.
package logs

import app.core.MultiCallback
import com.google.android.gms.tasks.OnSuccessListener

class TokenSuccessListener(private val callback: MultiCallback, private val kind: Int) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        callback.deliver(result)
    }
}
