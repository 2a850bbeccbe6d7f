// Stands in for firebase-components' Deferred.DeferredHandler as OptionalProvider calls it.
package app.inject

fun interface ProviderHandler {
    fun onAvailable(provider: ValueProvider)
}
