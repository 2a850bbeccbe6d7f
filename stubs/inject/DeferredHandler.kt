// Stands in for firebase-components' Deferred.DeferredHandler: told when a deferred provider becomes available.
package inject

fun interface DeferredHandler {
    fun attachAuth(provider: Provider)
}
