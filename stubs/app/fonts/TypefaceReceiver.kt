// Stands in for androidx.core's FontsContractCompat font callback.
package app.fonts

import android.graphics.Typeface

fun interface TypefaceReceiver {
    fun onTypefaceReady(typeface: Typeface)

    /** Told the request failed with its reason code. */
    fun onTypefaceFailed(reason: Int) {
    }
}
