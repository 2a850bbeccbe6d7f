/*
 * A suspend lambda that diffs source's old and new lists with DiffUtil and returns the diff
 * together with a flag telling whether any old position survives into the new list. invoke builds
 * a fresh copy through create and runs its body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.concurrent

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class DiffLambda(
    val source: DiffInput,
    val sink: DiffingPresenter,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope?, Continuation<Any?>, Any?> {

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as DiffLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure the coroutine was resumed with before any work starts.
        result.getOrThrow()
        val oldItems = source.oldList
        val newList = source.newList
        // The old list must be a PaddedList, or the cast throws ClassCastException.
        val oldList = oldItems as PaddedList
        val diffResult = DiffUtil.calculateDiff(
            PaddedDiffCallback(oldItems, newList, oldList.count, newList.count)
        )
        // The lists overlap if any old position still maps to a new one.
        val hasOverlap = (0 until oldList.count).any { diffResult.convertOldPositionToNew(it) != -1 }
        return PaddedDiffResult(diffResult, hasOverlap)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets its own lambda carrying the same source and sink.
        return DiffLambda(source, sink, completion as Continuation<Any?>)
    }
}
