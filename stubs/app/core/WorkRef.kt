// Stands in for WorkManager's WorkGenerationalId.
package app.core

data class WorkRef(val workSpecId: String, val generation: Int)
