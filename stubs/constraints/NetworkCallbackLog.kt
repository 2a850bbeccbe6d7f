// Stands in for WorkManager's log tag of its network constraint controller.
package constraints

object NetworkCallbackLog {
    const val TAG = "NetworkRequestConstraintController"
}
