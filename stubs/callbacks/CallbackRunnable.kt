// Stands in for AndroidX Core's font failure runnable: tells the receiver the request failed with its code.
package callbacks

import app.fonts.TypefaceReceiver
import holder.MultiTypeHolder

class CallbackRunnable(private val code: Int, private val kind: Int, private val holder: MultiTypeHolder) : Runnable {
    override fun run() {
        (holder.target as TypefaceReceiver?)?.onTypefaceFailed(code)
    }
}
