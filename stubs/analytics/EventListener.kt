// Stands in for Crashlytics' AnalyticsEventReceiver: told an analytics event.
package analytics

import android.os.Bundle

fun interface EventListener {
    fun onEvent(bundle: Bundle, name: String)
}
