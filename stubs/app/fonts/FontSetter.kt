// Stands in for androidx.core's font callback that applies a loaded typeface.
package app.fonts

import android.graphics.Typeface

fun interface FontSetter {
    fun apply(typeface: Typeface)
}
