package settingstasks

import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.preferences.SettingsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run when a premium provider is picked without premium: the premium screen is shown. */
class PremiumPromptTask(private val fragment: SettingsFragment, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.openScreen(R.id.premiumFragment)
    }
}
