// Stands in for concurrent-futures' CallbackToFutureAdapter.Completer: completes the future it was made for.
package futures

import com.google.common.util.concurrent.SettableFuture

class Completer {
    val future: SettableFuture<Any?>? = SettableFuture.create()

    fun set(value: Any?): Boolean = future!!.set(value)

    fun setException(error: Throwable): Boolean = future!!.setException(error)
}
