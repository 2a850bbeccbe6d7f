package app.ui

import android.view.View
import android.view.ViewGroup
import app.transition.TransitionHelper
import app.util.BindingAdapters
import com.google.android.material.sidesheet.SideSheetBehavior
import com.lanrarel.simpleweather.setup.SetupActivity

/**
 * kind selects which action run performs on target, and argument is the value that action uses.
 * The cast of target in each branch must match kind, or run throws ClassCastException.
 */
class DeferredActionRunnable(val argument: Int, val kind: Int, val target: Any) : Runnable {

    /**
     * This constructor fixes kind at 2, so run takes the SetupActivity branch.
     */
    constructor(destinationIdForTransition: Int, activity: SetupActivity) : this(destinationIdForTransition, 2, activity)

    override fun run() {
        when (kind) {
            0 -> (target as StateHost).applyState(argument)
            1 -> {
                val behavior = target as SideSheetBehavior<*>
                // If the sheet's view is no longer available, nothing settles and the runnable
                // does nothing.
                val view = behavior.viewRef.get() as View?
                if (view != null) {
                    behavior.startSettling(view, argument, false)
                }
            }
            2 -> {
                // Only this one destination id starts a transition on the binding's contentRoot.
                if (argument == 2131428153) {
                    val binding = (target as SetupActivity).binding
                    TransitionHelper.beginTransition(binding.contentRoot as ViewGroup, null)
                } else {
                    // Only reads the static field
                    val defaultState = SetupActivity.defaultState
                }
            }
            else -> {
                // For any kind other than 0, 1 or 2, the runnable releases the target registered
                // under argument.
                val registry = target as app.local.TargetRegistry
                val targets = registry.targetsById
                val entry = targets[argument]
                // The id must be registered before anything is removed; the later entry!! relies on
                // this.
                BindingAdapters.assertState(entry != null, "Tried to release nonexistent target: %s", argument)
                // Each key tied to this id is removed from the reference delegate before the
                // target itself, so no key is left pointing at a target that was removed.
                val iterator = registry.references.keysForId(argument).iterator()
                // Drop every key still referenced by this target
                while (true) {
                    val wrapper = iterator as app.collections.ForwardingIterator
                    if (!wrapper.delegate.hasNext()) break
                    registry.persistence.getReferenceDelegate().removeKey((wrapper.next() as app.model.ResourceKey))
                }
                // The delegate drops the target first, and then both registry maps forget it, by
                // id and by its key.
                registry.persistence.getReferenceDelegate().removeTarget(entry!!)
                targets.remove(argument)
                registry.entriesByKey.remove(entry.key)
            }
        }
    }
}
