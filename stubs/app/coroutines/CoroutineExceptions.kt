// Stands in for kotlinx.coroutines' handleCoroutineException: the context's handler, else the thread's.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object CoroutineExceptions {
    @JvmStatic
    fun handle(exception: Throwable, context: CoroutineContext) {
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            // A throwing handler propagates here, unlike kotlinx.coroutines, which catches it and
            // reports both exceptions.
            handler.handleException(context, exception)
        } else {
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler?.uncaughtException(thread, exception)
        }
    }
}
