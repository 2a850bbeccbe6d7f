// Stands in for the Wearable API's Node (Play services wearable): a device the phone is connected to.
package com.google.android.gms.wearable

interface Node {
    val id: String
    val displayName: String
    val isNearby: Boolean
}
