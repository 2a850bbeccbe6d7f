package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers under the names the app uses. */
object CoroutineDispatchers {
    @JvmStatic
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
