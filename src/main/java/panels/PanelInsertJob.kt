package panels

import app.core.MultiPurposeHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Inserts the handler's pending panels into the adapter, on the main thread. */
class PanelInsertJob(private val handler: MultiPurposeHandler, private val adapter: PanelAdapter, private val continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handler.insertPanels()
    }
}
