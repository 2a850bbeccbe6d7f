// Stands in for Crashlytics' Settings and SettingsJsonTransform: the settings a settings JSON gives.
package app.settings

import app.helper.LinkedKeyPool
import app.sessions.SessionLimits
import app.time.TimeSource
import org.json.JSONObject

class CachedSettings(
    val expiresAtMillis: Long,
    val sessionData: SessionLimits,
    val featureFlagData: LinkedKeyPool,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int
)

interface SettingsParser {
    fun parseSettings(timeSource: TimeSource, json: JSONObject): CachedSettings
}
