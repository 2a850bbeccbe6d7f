// Stands in for WorkManager's WorkManagerImpl: keeps the work enqueued on it, in order.
package impl

import app.concurrent2.AppUtils
import app.concurrent2.WorkRequest

open class WorkManagerImpl : AppUtils() {
    val enqueued: MutableList<WorkRequest> = ArrayList()

    override fun onStart() {}

    override fun onStop() {}
}
