package G9

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx's Dispatchers under the short name the files use: [a] is Dispatchers.Default. */
object V_2 {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default
}
