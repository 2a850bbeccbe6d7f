// Stands in for Play services' Task: the result of an asynchronous operation.
package com.google.android.gms.tasks

import java.util.concurrent.Executor

abstract class Task<T> {
    abstract val isComplete: Boolean
    abstract val isCanceled: Boolean
    abstract val exception: Exception?
    abstract val result: T

    abstract fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T>
}
