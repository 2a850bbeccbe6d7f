// Stands in for the Wearable API's MessageClient (Play services wearable): a message reaches a connected node only.
package com.google.android.gms.wearable

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

class MessageClient internal constructor() {
    class Message(val nodeId: String, val path: String, val data: ByteArray)

    fun sendMessage(nodeId: String, path: String, data: ByteArray): Task<Int> {
        if (Wearable.connectedNodes.none { it.id == nodeId }) return TaskCompletionSource<Int>().also { it.setException(IllegalStateException("Node $nodeId is not connected")) }.task
        Wearable.sentMessages += Message(nodeId, path, data)
        return Tasks.forResult(Wearable.sentMessages.size)
    }
}
