// Stands in for firebase-components' Deferred.DeferredHandler: told when a provider is available.
package deferred

fun interface DeferredHandler {
    fun handle(provider: DeferredProvider)
}
