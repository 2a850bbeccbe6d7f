/*
 * A suspend lambda that returns the negation of its Boolean argument. invoke goes through create,
 * which builds a new instance bound to the caller's continuation and copies the argument into
 * flag. invoke then runs that instance at once, and invokeSuspend rethrows a failed result before
 * returning !flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.concurrent

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class InvertBooleanLambda(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<Boolean, Continuation<Any?>, Any?> {
    var flag = false

    override fun invoke(p1: Boolean, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as InvertBooleanLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        return !flag
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Arity 2 matches the Boolean plus continuation shape of Function2.
        val lambda = InvertBooleanLambda(2, completion as Continuation<Any?>)
        lambda.flag = value as Boolean
        return lambda
    }
}
