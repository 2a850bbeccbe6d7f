// Stands in for Firestore's component callbacks: the UI being hidden marks the app as in the background.
package monitor

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import java.util.concurrent.atomic.AtomicBoolean

class MemoryCallbacks(private val inBackground: AtomicBoolean) : ComponentCallbacks2 {
    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) inBackground.set(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    @Deprecated("Deprecated in the platform")
    override fun onLowMemory() {}
}
