// Stands in for Remote Config's ConfigMetadataClient: the last fetch status and the backoff, in preferences.
package remoteconfig

import android.content.SharedPreferences
import java.util.Date

/**
 * Stores fetch status and stream backoff in preferences; status writes hold the lock.
 */
class FetchMetadata(val preferences: SharedPreferences) {
    val lock = Any()

    fun updateLastFetchAsThrottled() {
        synchronized(lock) { preferences.edit().putInt("last_fetch_status", 2).apply() }
    }

    fun updateLastFetchAsFailed() {
        synchronized(lock) { preferences.edit().putInt("last_fetch_status", 1).apply() }
    }

    fun setBackoff(failedFetches: Int, until: Date) {
        preferences.edit().putInt("num_failed_realtime_streams", failedFetches).putLong("realtime_backoff_end_time_in_millis", until.time).apply()
    }

    companion object {
        @JvmField
        val NO_BACKOFF_TIME = Date(-1L)
    }
}
