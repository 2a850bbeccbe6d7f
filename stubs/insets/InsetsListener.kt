// Stands in for AndroidX Core's OnApplyWindowInsetsListener.
package insets

import android.view.View

interface InsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState
}
