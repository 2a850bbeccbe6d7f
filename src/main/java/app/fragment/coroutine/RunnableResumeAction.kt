/*
 * Adapts a `TaskDispatcher` into a suspend lambda, so it can run as a coroutine body.
 */
package app.fragment.coroutine

import app.task.TaskDispatcher
import kotlinx.coroutines.CoroutineScope

class RunnableResumeAction(private val task: TaskDispatcher) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, and `run()` executes synchronously in the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        task.run()
    }
}
