// Stands in for AndroidX Core's HandlerExecutor: runs each command on a handler's thread.
package handlers

import android.os.Handler
import java.util.concurrent.Executor

class HandlerExecutor(private val handler: Handler) : Executor {
    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
