// Stands in for WorkManager's WorkSpec: the work's id and constraints.
package model

class WorkItemSpec(@JvmField val id: String, @JvmField val constraints: Any?)
