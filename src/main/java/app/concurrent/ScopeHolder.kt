package app.concurrent

import app.caching.CachedEventStream
import app.scopes.ScopeHandle

class ScopeHolder(scope: ScopeHandle, val parent: PagedSource) {
    val innerScope = CachedEventStream(parent.flow, scope)
}
