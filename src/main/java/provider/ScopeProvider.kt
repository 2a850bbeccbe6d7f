package provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

/** The app-wide coroutine scope, which lives as long as the process. */
object ScopeProvider {
    @OptIn(DelicateCoroutinesApi::class)
    val scope: CoroutineScope = GlobalScope

    @JvmStatic
    fun get(): ScopeProvider = this
}
