// Stands in for Remote Config's ConfigFetchHandler: its metadata and a fetch.
package remoteconfig

import com.google.android.gms.tasks.Task

interface FetchHandler {
    val metadata: FetchMetadata

    fun fetch(task: Task<*>, minimumFetchIntervalSeconds: Long, headers: HashMap<*, *>): Any?
}
