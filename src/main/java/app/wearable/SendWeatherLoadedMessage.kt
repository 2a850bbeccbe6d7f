/*
 * Sends one byte to the given node on the "/isweatherloaded" path: 1 when the worker's settings
 * say weather is loaded, else 0. The call suspends until the send finishes, and any exception is
 * logged, not rethrown.
 */
package app.wearable

import com.google.android.gms.wearable.Wearable
import com.lanrarel.simpleweather.wearable.WearableWorker
import kotlinx.coroutines.tasks.await

internal suspend fun SendWeatherLoadedMessage(worker: WearableWorker, nodeId: String) {
    try {
        Wearable.getMessageClient(worker.context)
            .sendMessage(
                nodeId,
                "/isweatherloaded",
                byteArrayOf(if (worker.settings.isWeatherLoaded) 0x1 else 0x0)
            )
            .await()
    } catch (ex: Exception) {
        worker.logError(ex)
    }
}
