/*
 * A three-argument suspend lambda that takes a flow collector, a throwable and a continuation.
 * Each invoke builds a fresh instance bound to the given continuation and runs it at once.
 * invokeSuspend rethrows a failed result and otherwise returns Unit, so the collector and
 * throwable arguments are not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.concurrent

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

class ErrorHandlerLambda(
    val holder: ScopeHolder,
    completion: Continuation<Any?>?,
) : SuspendLambda(3, completion), Function3<FlowCollector<Any?>?, Throwable?, Continuation<Any?>, Any?> {

    override fun invoke(p1: FlowCollector<Any?>?, p2: Throwable?, p3: Continuation<Any?>): Any? =
        ErrorHandlerLambda(holder, p3).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return Unit
    }
}
