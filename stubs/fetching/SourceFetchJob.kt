// Stands in for Glide's SourceGenerator: the load in progress, its cache policy, pending data and callback.
package fetching

import loading.LoadEntry

class SourceFetchJob(val helper: Helper, val callback: Callback, val originalKey: Any?) {
    var currentLoad: LoadEntry? = null
    var pendingData: Any? = null

    class Helper(val cachePolicy: CachePolicy)

    fun interface CachePolicy {
        fun isCacheable(dataSource: Any?): Boolean
    }

    interface Callback {
        fun reschedule(reason: Int)

        fun onFetchReady(sourceKey: Any?, data: Any?, fetcher: Any?, dataSource: Any?, attemptedKey: Any?)

        fun onFetchFailed(attemptedKey: Any?, e: Exception, fetcher: Any?, dataSource: Any?)
    }
}
