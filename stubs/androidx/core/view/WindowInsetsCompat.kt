// Stands in for androidx.core's WindowInsetsCompat (core, an AAR), on the platform's WindowInsets: the insets of a type
// mask, and a builder that replaces them.
package androidx.core.view

import android.view.WindowInsets
import androidx.core.graphics.Insets

class WindowInsetsCompat(val windowInsets: WindowInsets) {
    fun getInsets(typeMask: Int): Insets = windowInsets.getInsets(typeMask).let { Insets.of(it.left, it.top, it.right, it.bottom) }

    object Type {
        @JvmStatic
        fun systemBars(): Int = WindowInsets.Type.systemBars()
    }

    class Builder(insets: WindowInsetsCompat) {
        private val builder = WindowInsets.Builder(insets.windowInsets)

        fun setInsets(typeMask: Int, insets: Insets): Builder {
            builder.setInsets(typeMask, android.graphics.Insets.of(insets.left, insets.top, insets.right, insets.bottom))
            return this
        }

        fun build() = WindowInsetsCompat(builder.build())
    }
}
