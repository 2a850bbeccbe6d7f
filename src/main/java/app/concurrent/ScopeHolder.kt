/*
 * Wraps the parent source's flow in a CachedEventStream that is tied to the given scope.
 */
package app.concurrent

import app.caching.CachedEventStream
import kotlinx.coroutines.CoroutineScope

class ScopeHolder(scope: CoroutineScope, val parent: PagedSource) {
    val innerScope = CachedEventStream(parent.flow, scope)
}
