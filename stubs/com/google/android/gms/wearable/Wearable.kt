// Stands in for the Wearable API's entry point (Play services wearable). No watch is connected here: connectedNodes
// and the capabilities they offer start empty, and the messages sent to a connected node are kept in sentMessages.
package com.google.android.gms.wearable

import android.content.Context

object Wearable {
    val connectedNodes = mutableListOf<Node>()
    val capabilities = mutableMapOf<String, Set<String>>()
    val sentMessages = mutableListOf<MessageClient.Message>()

    @JvmStatic
    fun getCapabilityClient(context: Context): CapabilityClient = CapabilityClient()

    @JvmStatic
    fun getNodeClient(context: Context): NodeClient = NodeClient()

    @JvmStatic
    fun getMessageClient(context: Context): MessageClient = MessageClient()
}
