// Stands in for WorkManager's Schedulers (its log tag).
package workimpl

object Schedulers {
    @JvmField
    val TAG: String = "Schedulers"
}
