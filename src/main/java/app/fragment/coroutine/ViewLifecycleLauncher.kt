/*
 * Launches coroutines in the view lifecycle scope of a `BaseFragment` subclass. The companion
 * helpers route to `launchWithContext`. It returns nothing, so callers cannot tell whether a
 * launch happened or cancel it.
 */
package app.fragment.coroutine

import app.ui.BaseFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class ViewLifecycleLauncher : BaseFragment() {
    companion object {
        /**
         * Launches a coroutine in the view lifecycle.
         */
        fun launchInViewLifecycle(launcher: ViewLifecycleLauncher, function: suspend CoroutineScope.() -> Unit) {
            launcher.launchWithContext(EmptyCoroutineContext, function)
        }

        /**
         * Same behaviour as `launchInViewLifecycle`, and the return type is `Unit`.
         */
        fun launch(launcher: ViewLifecycleLauncher, function: suspend CoroutineScope.() -> Unit) =
            launchInViewLifecycle(launcher, function)
    }

    fun launchWithContext(context: CoroutineContext, function: suspend CoroutineScope.() -> Unit) {
        // Before the view exists or after it is gone, reading `viewLifecycleOwner` throws, and the
        // block is silently dropped.
        runCatching {
            viewLifecycleOwner.lifecycleScope
        }.getOrNull()?.launch(context, block = function)
    }
}
