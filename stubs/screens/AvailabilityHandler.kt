// Stands in for the Realtime Database's handler that keeps the auth provider once it is available.
package screens

import deferred.DeferredHandler
import deferred.DeferredProvider
import app.core.MultiPurposeHandler
import java.util.concurrent.atomic.AtomicReference

class AvailabilityHandler(private val target: Any, private val kind: Int) : DeferredHandler {
    @Suppress("UNCHECKED_CAST")
    override fun handle(provider: DeferredProvider) {
        ((target as MultiPurposeHandler).secondary as AtomicReference<Any?>).set(provider)
    }
}
