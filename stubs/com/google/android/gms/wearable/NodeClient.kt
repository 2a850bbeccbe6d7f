// Stands in for the Wearable API's NodeClient: the watches connected now (Wearable.connectedNodes).
package com.google.android.gms.wearable

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class NodeClient {
    val connectedNodes: Task<Any?>
        get() = Tasks.forResult(Wearable.connectedNodes.toList())
}
