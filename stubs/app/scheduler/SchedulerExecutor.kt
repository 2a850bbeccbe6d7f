// Stands in for WorkManager's TaskExecutor: the dispatcher its tasks run on.
package app.scheduler

class SchedulerExecutor(val dispatcher: Any)
