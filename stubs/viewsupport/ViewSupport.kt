// Stands in for androidx.core's ViewCompat: its per-view map of registered listeners.
package viewsupport

import java.util.WeakHashMap

object ViewSupport {
    @JvmField
    val viewMap = WeakHashMap<android.view.View, Any?>()
}
