// Stands in for WorkManager's NetworkRequestCompat (only its log tag is used).
package network

object NetworkRequestCompat {
    @JvmField
    val TAG: String = "NetworkRequestCompat"
}
