// Stands in for androidx.core's ViewCompat (core, an AAR): a compat insets listener set on the platform view.
package androidx.core.view

import android.view.View

object ViewCompat {
    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) {
        view.setOnApplyWindowInsetsListener(
            listener?.let { { v: View, insets: android.view.WindowInsets -> it.onApplyWindowInsets(v, WindowInsetsCompat(insets)).windowInsets } }
        )
    }
}
