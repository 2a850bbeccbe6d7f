/*
 * Asks the Wearable capability client for every node that advertises the watch app's capability,
 * using FILTER_ALL, and suspends until the task finishes. Any failure is logged through the worker
 * and gives an empty set, so callers never see the exception.
 */
package app.wearable

import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.lanrarel.simpleweather.wearable.WearableWorker
import kotlinx.coroutines.tasks.await

internal suspend fun GetCapabilityNodes(worker: WearableWorker): Set<Node> {
    val capabilityInfo = try {
        Wearable.getCapabilityClient(worker.context)
            .getCapability(
                "com.lanrarel.simpleweather_wear_app",
                CapabilityClient.FILTER_ALL
            )
            .await()
    } catch (ex: Exception) {
        // The null here makes the return fall back to an empty set.
        worker.logError(ex); null
    }

    return capabilityInfo?.nodes ?: emptySet()
}
