// Stands in for androidx.core's OnApplyWindowInsetsListener.
package viewsupport

import android.view.View

interface InsetsListener {
    fun onApplyWindowInsets(view: View, windowInsets: InsetsCompat): InsetsCompat
}
