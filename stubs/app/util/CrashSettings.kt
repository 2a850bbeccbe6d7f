// Stands in for Crashlytics' Settings and Settings.SessionData: the settings its settings JSON gives.
package app.util

import app.helper.FeatureFlags

class SessionConfig(val maxCustomExceptionEvents: Int, val maxCompleteSessionsCount: Int)

class RemoteSettings(
    val expiresAtMillis: Long,
    val sessionData: SessionConfig,
    val featureFlagData: FeatureFlags,
    val onDemandUploadRatePerMinute: Double,
    val onDemandBackoffBase: Double,
    val onDemandBackoffStepDurationSeconds: Int
)
