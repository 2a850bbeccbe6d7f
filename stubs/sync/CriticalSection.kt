// Stands in for datatransport's SynchronizationGuard.CriticalSection: work run under the store's lock.
package sync

fun interface CriticalSection {
    fun execute(): Any?
}
