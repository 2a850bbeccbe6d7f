// Stands in for WorkManager's cancel task run inside a database transaction; cancels nothing.
package tasks

import java.util.UUID

class WorkDatabaseTask(val kind: Int, val target: Any, val id: UUID) : Runnable {
    override fun run() {
    }
}
