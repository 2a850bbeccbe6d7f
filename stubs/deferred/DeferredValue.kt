// Stands in for firebase-components' Deferred: calls the handler once the provider is there.
package deferred

interface DeferredValue {
    fun whenAvailable(handler: DeferredHandler)
}
