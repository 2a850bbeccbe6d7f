/*
 * Covers DeferredActionRunnable, a runnable whose action is chosen by an int code given with its
 * target. Code 0 passes a state to a StateHost, 1 settles a SideSheetBehavior and 3 releases a
 * TargetRegistry target. A two-argument form acts on a SetupActivity. Each test calls run()
 * directly, so effects are checked right after.
 */
package app.ui

import android.app.Activity
import android.view.View
import app.local.TargetRegistry
import app.model.ResourceKey
import com.google.android.material.sidesheet.SideSheetBehavior
import com.lanrarel.simpleweather.setup.SetupActivity
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeferredActionRunnableTest {
    @Test
    fun postedStateAndSideSheetSettleReachTheirTargets() {
        val states = ArrayList<Int>()
        val host = object : StateHost { override fun applyState(state: Int) { states.add(state) } }
        // Both states arrive in call order, each passed through unchanged.
        DeferredActionRunnable(3, 0, host).run()
        DeferredActionRunnable(5, 0, host).run()
        assertEquals(listOf(3, 5), states)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val sheet = SideSheetBehavior<View>()
        // The sheet takes a new state only while its view reference still holds a view.
        sheet.viewRef = WeakReference(View(activity))
        DeferredActionRunnable(3, 1, sheet).run()
        assertEquals(3, sheet.state)
        // With the reference cleared, settling to 4 is ignored and the state stays at 3.
        sheet.viewRef = WeakReference(null)
        DeferredActionRunnable(4, 1, sheet).run()
        assertEquals(3, sheet.state)
    }

    @Test
    fun setupTransitionRunsOnTheSetupScreen() {
        val activity = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        // The binding's content root must be the view placed in the content frame.
        assertSame(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0), activity.binding.contentRoot)
        // Neither call may throw; nothing else is checked for the setup transition.
        DeferredActionRunnable(2131428153, activity).run()
        DeferredActionRunnable(0, activity).run()
    }

    @Test
    fun releasingATargetDropsItsKeysThenTheTargetAndFailsForAnUnknownOne() {
        val removed = ArrayList<Any>()
        val delegate = object : TargetRegistry.ReferenceDelegate {
            override fun removeKey(key: ResourceKey) { removed.add(key) }
            override fun removeTarget(target: TargetRegistry.TargetEntry) { removed.add(target) }
        }
        // The registry takes a factory for its reference delegate, which here records every
        // removal in order.
        val registry = TargetRegistry { delegate }
        val query = TargetRegistry.TargetEntry("rooms")
        registry.targetsById[7] = query
        registry.entriesByKey["rooms"] = 7
        // Two keys point at target 7, so releasing it must remove both before the target itself.
        registry.references.add(ResourceKey("rooms/a"), 7)
        registry.references.add(ResourceKey("rooms/b"), 7)
        DeferredActionRunnable(7, 3, registry).run()
        // Keys come first, then the target entry, and both maps lose their entries for the target.
        assertEquals(listOf(ResourceKey("rooms/a"), ResourceKey("rooms/b"), query), removed)
        assertTrue(registry.targetsById.isEmpty())
        assertFalse(registry.entriesByKey.containsKey("rooms"))

        // A second release of the same id finds nothing and fails with an internal assertion
        // message.
        val error = runCatching { DeferredActionRunnable(7, 3, registry).run() }.exceptionOrNull()
        assertEquals("INTERNAL ASSERTION FAILED: Tried to release nonexistent target: 7", error?.message)
    }
}
