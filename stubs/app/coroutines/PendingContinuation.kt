// The second name TaskRunnable gives kotlinx.coroutines' CancellableContinuation (ResumableContinuation).
package app.coroutines

typealias PendingContinuation = ResumableContinuation
