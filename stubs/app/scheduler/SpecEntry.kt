// Stands in for WorkManager's WorkSpec: its id and whether it has constraints.
package app.scheduler

class SpecEntry(val id: String, private val constrained: Boolean) {
    fun hasConstraints(): Boolean = constrained
}
