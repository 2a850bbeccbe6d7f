// Stands in for Play services' TaskCompletionSource: a Task completed by hand.
package com.google.android.gms.tasks

import java.util.concurrent.Executor

class TaskCompletionSource<T> {
    val task: Task<T> = SourceTask()

    /**
     * Play services throws if the task is already complete; this stub ignores a second setResult
     * or setException.
     */
    fun setResult(value: T?) {
        (task as SourceTask).complete(value, null, false)
    }

    fun trySetResult(value: T?): Boolean = (task as SourceTask).complete(value, null, false)

    fun setException(e: Exception) {
        (task as SourceTask).complete(null, e, false)
    }

    fun trySetException(e: Exception): Boolean = (task as SourceTask).complete(null, e, false)

    fun trySetCanceled(): Boolean = (task as SourceTask).complete(null, null, true)

    private inner class SourceTask : Task<T>() {
        private var done = false
        private var value: T? = null
        private var error: Exception? = null
        private var cancelled = false
        private val listeners = ArrayList<Pair<Executor, OnCompleteListener<T>>>()

        override val isComplete: Boolean get() = synchronized(this) { done }
        override val isCanceled: Boolean get() = synchronized(this) { cancelled }
        override val exception: Exception? get() = synchronized(this) { error }

        @Suppress("UNCHECKED_CAST")
        override val result: T
            get() = synchronized(this) {
                check(done) { "Task is not yet complete" }
                // A canceled task's result gives null here, where Play services throws
                // CancellationException; a failed one throws a plain RuntimeException, not
                // RuntimeExecutionException.
                error?.let { throw RuntimeException(it) }
                value as T
            }

        fun complete(v: T?, e: Exception?, cancel: Boolean): Boolean {
            val toRun = synchronized(this) {
                if (done) return false
                done = true; value = v; error = e; cancelled = cancel
                ArrayList(listeners).also { listeners.clear() }
            }
            for ((executor, listener) in toRun) executor.execute { listener.onComplete(this) }
            return true
        }

        override fun addOnCompleteListener(executor: Executor, listener: OnCompleteListener<T>): Task<T> {
            val now = synchronized(this) { if (!done) listeners.add(executor to listener); done }
            if (now) executor.execute { listener.onComplete(this) }
            return this
        }
    }
}
