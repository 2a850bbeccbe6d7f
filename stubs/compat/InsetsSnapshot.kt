// Stands in for androidx.core's WindowInsetsCompat as Material's insets listener gets it, on the platform's WindowInsets:
// the insets of a type mask (impl) and the system window's bottom inset.
package compat

import android.graphics.Insets
import android.view.WindowInsets

class InsetsSnapshot(val windowInsets: WindowInsets) {
    val impl = Impl()

    fun systemWindowBottom(): Int = windowInsets.getInsets(WindowInsets.Type.systemBars()).bottom

    inner class Impl {
        fun getInsets(typeMask: Int): Insets = windowInsets.getInsets(typeMask)
    }
}
