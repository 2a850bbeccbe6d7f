// Stands in for Room's TransactionExecutor: the start of its next command.
package app.persistence

fun interface SequentialExecutor {
    fun scheduleNext()
}
