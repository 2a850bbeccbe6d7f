package settingstasks

import com.lanrarel.simpleweather.preferences.SettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run after the provider preference changed; the sync it makes is not in the sources. */
class ProviderSyncTask(private val fragment: SettingsFragment, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
