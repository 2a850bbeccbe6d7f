// Stands in for Play services' SuccessContinuation: what runs after a Task succeeds.
package com.google.android.gms.tasks

fun interface SuccessContinuation<TResult, TContinuationResult> {
    fun then(result: TResult?): Task<TContinuationResult>
}
