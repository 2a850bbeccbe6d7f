// Stands in for WorkManager's WorkSpecDao: specs by id.
package app.scheduler

fun interface SpecStore {
    fun findById(id: String): SpecEntry?
}
