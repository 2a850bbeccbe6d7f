// Stands in for Play services' Task: the result of an asynchronous operation.
package com.google.android.gms.tasks

import java.util.concurrent.Executor

abstract class Task<T> {
    abstract val isComplete: Boolean
    abstract val isCanceled: Boolean
    abstract val exception: Exception?
    abstract val result: T

    abstract fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T>

    val isSuccessful: Boolean
        get() = isComplete && !isCanceled && exception == null

    /**
     * Play services runs listeners given no executor on the main thread; this stub runs them, and
     * continueWith's continuation, on the completing thread, or at once if the task is done.
     */
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> =
        addOnCompleteListener({ it.run() }) { done -> if (done.isSuccessful) listener.onSuccess(done.result) }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> =
        addOnCompleteListener({ it.run() }) { done -> done.exception?.let { listener.onFailure(it) } }

    /** Runs [continuation] on [executor] with the result once this task succeeds and follows the task it returns. */
    fun <R> onSuccessTask(executor: Executor, continuation: SuccessContinuation<in T, R>): Task<R> {
        val source = TaskCompletionSource<R>()
        addOnCompleteListener(executor) { done ->
            val error = done.exception
            when {
                error != null -> source.setException(error)
                done.isCanceled -> source.trySetCanceled()
                else -> try {
                    // When the task the continuation returns is canceled, Play services cancels
                    // the result task; this stub completes it with null.
                    continuation.then(done.result).addOnCompleteListener({ it.run() }) { next ->
                        val nextError = next.exception
                        if (nextError != null) source.setException(nextError) else source.setResult(next.result)
                    }
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
        }
        return source.task
    }

    /** Runs [continuation] once this task completes; the task returned completes with its answer. */
    fun <R> continueWith(continuation: Continuation<T, R>): Task<R> {
        val source = TaskCompletionSource<R>()
        addOnCompleteListener({ it.run() }) { done ->
            try {
                source.setResult(continuation.then(done))
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }

    /** Runs [continuation] once this task completes and follows the task it returns. */
    fun <R> continueWithTask(continuation: Continuation<T, Task<R>>): Task<R> {
        val source = TaskCompletionSource<R>()
        addOnCompleteListener({ it.run() }) { done ->
            try {
                continuation.then(done).addOnCompleteListener({ it.run() }) { next ->
                    val error = next.exception
                    when {
                        error != null -> source.setException(error)
                        next.isCanceled -> source.trySetCanceled()
                        else -> source.setResult(next.result)
                    }
                }
            } catch (e: Exception) {
                source.setException(e)
            }
        }
        return source.task
    }
}
