// Stands in for WorkManager's ListenableWorker.Result (work-runtime, an AAR), under the name the files import.
package androidx.work

sealed class Result {
    class Success : Result()
    class Failure : Result()
    class Retry : Result()

    companion object {
        @JvmStatic
        fun success(): Result = Success()

        @JvmStatic
        fun failure(): Result = Failure()

        @JvmStatic
        fun retry(): Result = Retry()
    }
}
