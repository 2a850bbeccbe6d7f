// Stands in for WorkManager's WorkManagerImpl as the scheduler reads its specs.
package app.scheduler

class SchedulerRuntime(val specStore: SpecStore)
