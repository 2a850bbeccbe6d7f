// Stands in for WorkManager's WorkSpec as the delayed tracker schedules it.
package app.core

class WorkEntry(val id: String)
