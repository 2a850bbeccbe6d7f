// Stands in for kotlinx.coroutines' CancellableContinuation as resumeUndispatched calls it.
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

interface ResumableContinuation {
    fun resumeOn(dispatcher: CoroutineDispatcher, value: Unit)
}
