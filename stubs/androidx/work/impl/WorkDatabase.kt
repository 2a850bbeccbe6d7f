// Stands in for WorkManager's WorkDatabase: a transaction runs its block at once.
package androidx.work.impl

open class WorkDatabase {
    open fun runInTransaction(runnable: Runnable) {
        runnable.run()
    }
}
