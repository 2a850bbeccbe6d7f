// Stands in for WorkManager's Constraints: network type (1 none, 2 connected ...), device conditions and content-trigger delays.
package work

import workutils.NetworkRequestSpec

class WorkConstraints(
    val requiredNetworkRequest: NetworkRequestSpec,
    val requiredNetworkType: Int,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<Any>
)
