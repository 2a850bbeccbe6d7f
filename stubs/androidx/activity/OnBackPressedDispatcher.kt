// Stands in for androidx.activity's OnBackPressedDispatcher (an AAR): a back press goes to the platform activity.
package androidx.activity

import android.app.Activity

class OnBackPressedDispatcher(private val activity: Activity) {
    @Suppress("DEPRECATION")
    fun onBackPressed() {
        activity.onBackPressed()
    }
}

/** The activity's back dispatcher (the fragment stand-in's activity is a platform Activity). */
val Activity.onBackPressedDispatcher: OnBackPressedDispatcher
    get() = OnBackPressedDispatcher(this)
