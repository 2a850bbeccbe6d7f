// Stands in for WorkManager's StartStopToken: the work it stands for.
package work

class WorkToken(val workSpecId: String)
