/*
 * A suspendable function object that, invoked in any coroutine scope, detaches its stored observer
 * from its stored LiveData and does nothing more.
 */
package tasks

import androidx.lifecycle.LiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.Observer

/** Stops the observer watching the live data, once launched. */
class LaunchedTask(
    private val liveData: LiveData<*>,
    private val observer: Observer<Any?>,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.removeObserver(observer)
    }
}
