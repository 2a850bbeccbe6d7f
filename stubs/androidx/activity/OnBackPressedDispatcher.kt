// Stands in for androidx.activity's OnBackPressedDispatcher (an AAR): a back press pops the screens the activity's
// fragment manager shows (as the fragment library's back callback does), else goes to the platform activity;
// the platform back dispatcher it is handed, whether it has enabled callbacks, and updateBackInvokedCallbackState,
// which registers its back callback there or takes it away.
package androidx.activity

import android.app.Activity
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

class OnBackPressedDispatcher(private val activity: Activity) {
    @JvmField
    var invokedDispatcher: OnBackInvokedDispatcher? = null

    @JvmField
    var hasEnabledCallbacks = false
    private var backInvokedCallbackRegistered = false
    private val callback = OnBackInvokedCallback { onBackPressed() }

    @Suppress("DEPRECATION")
    fun onBackPressed() {
        if (!activity.fragmentManager.popBackStackImmediate()) activity.onBackPressed()
    }

    fun updateBackInvokedCallbackState(shouldBeRegistered: Boolean) {
        val dispatcher = invokedDispatcher ?: return
        if (shouldBeRegistered == backInvokedCallbackRegistered) return
        if (shouldBeRegistered) dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback)
        else dispatcher.unregisterOnBackInvokedCallback(callback)
        backInvokedCallbackRegistered = shouldBeRegistered
    }
}

/** The activity's back dispatcher (the fragment stand-in's activity is a platform Activity). */
val Activity.onBackPressedDispatcher: OnBackPressedDispatcher
    get() = OnBackPressedDispatcher(this)
