package settingstasks

import com.lanrarel.simpleweather.preferences.SettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run when a provider needs the user's own key; the key check it makes is not in the sources. */
class ProviderKeyTask(private val fragment: SettingsFragment, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
