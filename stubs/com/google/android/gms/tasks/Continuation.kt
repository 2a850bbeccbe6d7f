// Stands in for Play services' Continuation: what runs after a Task completes.
package com.google.android.gms.tasks

fun interface Continuation<TResult, TContinuationResult> {
    fun then(task: Task<TResult>): TContinuationResult
}
