/*
 * Lets a producer coroutine wait for its own channel to close and then run cleanup. It joins
 * kotlinx channel close notification to a suspended continuation through PremiumStatusCallback in
 * kind 0. Calls from outside the producer's own coroutine are rejected.
 */
package app.premium

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class AwaitCloseHelper {
    companion object {
        // Suspends until the producer's channel is closed, then runs block once
        suspend fun awaitClose2(scope: ProducerScope<*>, block: () -> Unit) {
            // A ProducerScope's coroutine is itself the Job, so identity with the current Job
            // proves the call comes from inside that producer.
            if (currentCoroutineContext()[Job] === scope) {
                try {
                    // The close handler resumes this continuation with Unit. A channel accepts
                    // only one invokeOnClose handler, so calling this twice on the same scope
                    // fails.
                    suspendCancellableCoroutine<Any?> {
                        (scope as SendChannel<*>).invokeOnClose(PremiumStatusCallback(it, 0) as Function1<Throwable?, Unit>)
                    }
                } finally {
                    // The finally block runs block whether the wait ends by channel close or by
                    // cancellation of the waiting coroutine.
                    block()
                }
            } else {
                throw IllegalStateException("awaitClose() can only be invoked from the producer context")
            }
        }
    }
}
