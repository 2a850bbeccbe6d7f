// Stands in for Remote Config's ConfigCacheClient: the task of the cached config.
package remoteconfig

import com.google.android.gms.tasks.Task

class ConfigCache {
    var cachedTask: Task<*>? = null
}
