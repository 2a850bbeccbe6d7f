// Stands in for androidx.core's OneShotPreDrawListener: runs an action once, just before the view is next drawn.
package androidx.core.view

import android.view.View
import android.view.ViewTreeObserver

class OneShotPreDrawListener private constructor(
    private val view: View,
    private val action: Runnable,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        view.viewTreeObserver.removeOnPreDrawListener(this)
        action.run()
        return true
    }

    companion object {
        @JvmStatic
        fun add(view: View, action: Runnable): OneShotPreDrawListener =
            OneShotPreDrawListener(view, action).also { view.viewTreeObserver.addOnPreDrawListener(it) }
    }
}
