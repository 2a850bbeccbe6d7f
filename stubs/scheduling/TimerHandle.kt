// Stands in for gRPC's SynchronizationContext.ManagedRunnable: whether it was cancelled.
package scheduling

class TimerHandle {
    @Volatile
    var cancelled = false
}
