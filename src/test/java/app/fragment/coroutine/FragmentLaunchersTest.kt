/*
 * Checks the FragmentScopeLauncher and ViewLifecycleLauncher base classes through minimal
 * fragments that each create an empty FrameLayout. Launches made before the fragments have views
 * do nothing. Once both are committed, the companion functions, the context-taking launch and
 * launchInViewLifecycle all run their blocks. Removing a fragment cancels its job that is still
 * waiting.
 */
package app.fragment.coroutine

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FragmentLaunchersTest {
    class ScreenFragment : FragmentScopeLauncher() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    class HomeLikeFragment : ViewLifecycleLauncher() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)
    }

    @Suppress("DEPRECATION")
    @Test
    fun launchersRunInTheViewLifecycleAndStopWithIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = ScreenFragment()
        val home = HomeLikeFragment()
        val ran = mutableListOf<String>()
        // No view yet: nothing is launched.
        assertNull(FragmentScopeLauncher.launch(screen) { ran += "early" })
        // There is no return value to check here; the sorted list later shows this block never
        // ran.
        ViewLifecycleLauncher.launch(home) { ran += "early" }

        activity.fragmentManager.beginTransaction().add(android.R.id.content, screen).add(android.R.id.content, home).commitNow()
        FragmentScopeLauncher.launch(screen) { ran += "companion" }
        screen.launch(Dispatchers.Main) { ran += "context" }
        // awaitCancellation suspends until the job is cancelled, so this job can only end through
        // the view lifecycle.
        val waiting = screen.launchInViewLifecycle { awaitCancellation() }!!
        ViewLifecycleLauncher.launch(home) { ran += "home" }
        // Runs the queued main-thread work so the launched blocks execute.
        Robolectric.flushForegroundThreadScheduler()
        // The list is sorted because the order in which the blocks ran is not what is being
        // checked.
        assertEquals(listOf("companion", "context", "home"), ran.sorted())

        activity.fragmentManager.beginTransaction().remove(screen).commitNow()
        // Removing the fragment destroys its view, which must cancel the waiting job.
        assertTrue(waiting.isCancelled)
    }
}
