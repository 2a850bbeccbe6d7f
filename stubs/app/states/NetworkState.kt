// Stands in for WorkManager's NetworkState: connected, validated, metered, not roaming.
package app.states

data class NetworkState(val isConnected: Boolean, val isValidated: Boolean, val isMetered: Boolean, val isNotRoaming: Boolean)
