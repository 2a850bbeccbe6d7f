package app.weather.callbacks

import androidx.concurrent.futures.CallbackToFutureAdapter
import kotlinx.coroutines.Deferred
import java.util.concurrent.CancellationException

/** Completes a future with the outcome of a Deferred, and cancels the Deferred when the future is cancelled. */
class FutureResolver(private val deferred: Deferred<*>, private val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?> {

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        deferred.invokeOnCompletion { cause ->
            when (cause) {
                null -> completer.set(deferred.getCompleted())
                is CancellationException -> completer.setCancelled()
                else -> completer.setException(cause)
            }
        }
        completer.addCancellationListener({ deferred.cancel() }, { it.run() })
        return deferred
    }
}
