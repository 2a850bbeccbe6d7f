// Stands in for the Wearable API's CapabilityInfo (Play services wearable): the nodes that offer a capability.
package com.google.android.gms.wearable

class CapabilityInfo(val name: String, val nodes: Set<Node>)
