// Stands in for androidx.core's ActivityRecreator.LifecycleCheckCallbacks: the token being recreated.
package app.recreation

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Callbacks are empty here; ActivityRecreator's track start and destroy, queuing a stop.
 */
class RecreationCallbacks(val activity: Activity?) : Application.ActivityLifecycleCallbacks {
    var current: Any? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
