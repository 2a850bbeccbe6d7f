// Stands in for kotlinx.coroutines' safeIsDispatchNeeded and safeDispatch.
package app.scheduling

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both methods ignore dispatcher and pass an empty context.
 */
object DispatchHelper {
    @JvmStatic
    fun needsDispatch(delegate: CoroutineDispatcher, dispatcher: LimitedDispatcher): Boolean =
        delegate.isDispatchNeeded(EmptyCoroutineContext)

    @JvmStatic
    fun dispatch(delegate: CoroutineDispatcher, dispatcher: LimitedDispatcher, block: Runnable) {
        delegate.dispatch(EmptyCoroutineContext, block)
    }
}
