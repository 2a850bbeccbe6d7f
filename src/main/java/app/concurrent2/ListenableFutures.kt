package app.concurrent2

import G9.E_2
import G9.G_2
import androidx.concurrent.futures.CallbackToFutureAdapter
import tasks.ResolverTask
import w.l_2
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext

fun Executor.futureOnExecutor(name: String, block: () -> Any?): l_2 {
    // The trailing 5 is passed as given; the context-based variant below does not supply it.
    val resolver = ResolverTask(this, name, block, 5)
    return CallbackToFutureAdapter.getFuture(resolver)
}

fun futureInContext(
    context: CoroutineContext,
    block: suspend E_2.() -> Any?
): l_2 {
    // The coroutine variant always starts with G_2.DEFAULT.
    val resolver = ResolverTask(context, G_2.DEFAULT, block)
    return CallbackToFutureAdapter.getFuture(resolver)
}
