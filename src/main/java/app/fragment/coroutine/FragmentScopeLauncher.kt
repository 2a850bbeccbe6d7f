/*
 * Launches coroutines in a fragment's view lifecycle scope. The instance `launch(context,
 * function)` does all the work, and the companion helpers and `launchInViewLifecycle` delegate to
 * it with an empty context. Each call returns the started `Job`, or null when no view lifecycle
 * owner can be read.
 */
package app.fragment.coroutine

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class FragmentScopeLauncher : Fragment() {
    companion object {
        /**
         * Passes `EmptyCoroutineContext`, so the coroutine runs with the scope's own dispatcher
         * and job parent unchanged.
         */
        fun launchInViewLifecycle(
            launcher: FragmentScopeLauncher,
            function: suspend CoroutineScope.() -> Unit
        ): Job? {
            return launcher.launch(EmptyCoroutineContext, function)
        }

        /**
         * Behaves exactly like `launchInViewLifecycle`.
         */
        fun launch(launcher: FragmentScopeLauncher, function: suspend CoroutineScope.() -> Unit): Job? =
            launchInViewLifecycle(launcher, function)
    }

    fun launchInViewLifecycle(function: suspend CoroutineScope.() -> Unit): Job? = launch(EmptyCoroutineContext, function)

    fun launch(context: CoroutineContext, function: suspend CoroutineScope.() -> Unit): Job? {
        // `viewLifecycleOwner` throws while the fragment has no view, so `runCatching` turns that
        // into a null `Job` and no launch happens.
        return runCatching {
            viewLifecycleOwner.lifecycleScope
        }.getOrNull()?.launch(context, block = function)
    }
}
