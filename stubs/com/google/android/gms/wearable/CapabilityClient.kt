// Stands in for the Wearable API's CapabilityClient (Play services wearable): the connected nodes that offer a
// capability.
package com.google.android.gms.wearable

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class CapabilityClient internal constructor() {
    fun getCapability(capability: String, filter: Int): Task<CapabilityInfo> =
        Tasks.forResult(CapabilityInfo(capability, Wearable.connectedNodes.filter { capability in Wearable.capabilities[it.id].orEmpty() }.toSet()))

    companion object {
        const val FILTER_ALL = 0
        const val FILTER_REACHABLE = 1
    }
}
