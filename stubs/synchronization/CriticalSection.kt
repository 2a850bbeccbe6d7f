// Stands in for datatransport's SynchronizationGuard.CriticalSection: the one stand-in sync.CriticalSection.
package synchronization

typealias CriticalSection = sync.CriticalSection
