package tasks

import androidx.lifecycle.LiveData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import state.StateHolder

/** Stops the observer watching the live data, once launched. */
class LaunchedTask(
    private val liveData: LiveData<*>,
    private val observer: StateHolder,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        liveData.removeObserver(observer)
    }
}
