// Stands in for Crashlytics' AnalyticsEventLogger: logs an event bundle.
package app.events

import android.os.Bundle

interface EventLogger {
    fun failCheck(bundle: Bundle)
}
