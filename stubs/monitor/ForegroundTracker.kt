// Stands in for Firestore's activity callbacks: an activity starting after the app went to the background tells the
// monitor the app is in the foreground again.
package monitor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.core.LocationPermissionLauncher
import java.util.concurrent.atomic.AtomicBoolean

class ForegroundTracker(private val monitor: LocationPermissionLauncher, private val inBackground: AtomicBoolean) :
    Application.ActivityLifecycleCallbacks {
    override fun onActivityStarted(activity: Activity) {
        if (inBackground.compareAndSet(true, false)) monitor.onEnterForeground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
