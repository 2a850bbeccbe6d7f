package shared

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The app-wide objects of the shared library: the coroutine scope that outlives single screens. */
object SharedLib {
    class ScopeHolder(val scope: CoroutineScope)

    private val scopeHolder = ScopeHolder(CoroutineScope(SupervisorJob()))

    @JvmStatic
    fun getScopeHolder(): ScopeHolder = scopeHolder
}
