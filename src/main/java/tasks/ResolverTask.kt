/*
 * Resolves a CallbackToFutureAdapter completer in one of two ways, chosen by the constructor used.
 * With an executor, the block runs there and its value or thrown error settles the future;
 * otherwise a coroutine launches in the given context and FutureRunner settles it. Cancelling the
 * future either keeps a queued block from running or cancels the context's Job.
 */
package tasks

import kotlinx.coroutines.CoroutineStart
import androidx.concurrent.futures.CallbackToFutureAdapter
import app.concurrent2.FutureRunner
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Resolves a future either by running a block on an executor or by launching a coroutine. */
class ResolverTask private constructor(
    private val executor: Executor?,
    private val name: String?,
    private val block: (() -> Any?)?,
    private val context: CoroutineContext?,
    private val start: CoroutineStart?,
    private val suspendBlock: (suspend CoroutineScope.() -> Any?)?
) : CallbackToFutureAdapter.Resolver<Any?> {

    constructor(executor: Executor, name: String, block: () -> Any?, kind: Int) :
        this(executor, name, block, null, null, null)

    constructor(context: CoroutineContext, start: CoroutineStart, block: suspend CoroutineScope.() -> Any?) :
        this(null, null, null, context, start, block)

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // Runs cancellation listeners on whichever thread cancels the future.
        val direct = Executor { it.run() }
        if (executor != null) {
            val cancelled = AtomicBoolean(false)
            completer.addCancellationListener({ cancelled.set(true) }, direct)
            executor.execute {
                // Only a cancel before the task starts skips the block; a block already running
                // still completes the future.
                if (cancelled.get()) return@execute
                try {
                    completer.set(block!!())
                } catch (t: Throwable) {
                    completer.setException(t)
                }
            }
            return name
        }
        // With no Job in the context, cancelling the future cancels nothing.
        val job = context!![Job]
        completer.addCancellationListener({ job?.cancel() }, direct)
        CoroutineScope(context).launch(start = start!!) {
            FutureRunner(suspendBlock!!, completer).run(this)
        }
        return null
    }
}
