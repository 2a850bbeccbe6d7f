// Stands in for WorkManager's Scheduler.
package workimpl

interface Scheduler
