/*
 * Reacts to lifecycle events of a ComponentActivity, and kind picks one of five behaviours in
 * onStateChanged. The behaviours are cleanup on destroy, cancelling pending input on stop, a
 * one-shot view model store setup, back dispatcher wiring on create, and clearing an
 * InputMethodManager field by reflection. Every branch reads host with host!!. The reflection
 * branch keeps its looked-up fields and their status in the companion object, shared by all
 * instances, so the lookup is tried at most once per process.
 */
package androidx.activity

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.window.OnBackInvokedDispatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import java.lang.reflect.Field

class ActivityLifecycleObserver : LifecycleEventObserver {
    /**
     * Fixed at construction; 0 to 3 pick their own branch and any other value, as in the
     * no-argument constructor, falls to the reflection branch.
     */
    @JvmField
    val kind: Int

    @JvmField
    var host: ComponentActivity? = null

    /**
     * Mode 4 takes the else branch, so host must be set before ON_DESTROY arrives or host!! throws.
     */
    constructor() {
        kind = 4
    }

    constructor(activity: ComponentActivity, mode: Int) {
        kind = mode
        host = activity
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // On destroy, drops the context helper's context and clears the view model store
            // unless the activity is being recreated for a configuration change.
            0 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val activity = host!!
                    activity.mContextAwareHelper.mContext = null
                    if (!activity.isChangingConfigurations) {
                        activity.getViewModelStore().clear()
                    }
                    // The executor must be a ReportFullyDrawnExecutorImpl or the cast throws; its
                    // posted callback and draw listener are both removed from the decor view.
                    val executor = activity.mReportFullyDrawnExecutor as ComponentActivity.ReportFullyDrawnExecutorImpl
                    val hostActivity = executor.activity
                    hostActivity.getWindow().getDecorView().removeCallbacks(executor)
                    hostActivity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(executor)
                }
            }
            1 -> {
                if (event == Lifecycle.Event.ON_STOP) {
                    val window = host!!.getWindow()
                    // peekDecorView is used so no decor view is created on stop; with no view yet,
                    // nothing is cancelled.
                    val view = window?.peekDecorView()
                    view?.cancelPendingInputEvents()
                }
            }
            // Runs on whatever event comes first and then unregisters itself, so
            // ensureViewModelStore is called once per registration.
            2 -> {
                val activity = host!!
                activity.ensureViewModelStore()
                activity.lifecycle.removeObserver(this)
            }
            3 -> {
                // Only on API 33 and above does the activity get an OnBackInvokedDispatcher to
                // hand to the back-press dispatcher, which then syncs its callback state.
                if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    val onBackPressedDispatcher = host!!.mOnBackPressedDispatcher
                    val dispatcher: OnBackInvokedDispatcher = ComponentActivity.Api33Impl.getOnBackInvokedDispatcher(source as ComponentActivity)
                    onBackPressedDispatcher.invokedDispatcher = dispatcher
                    onBackPressedDispatcher.updateBackInvokedCallbackState(onBackPressedDispatcher.hasEnabledCallbacks)
                }
            }
            else -> {
                // Clears InputMethodManager's next served view once its served view is detached.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    if (fieldState == 0) {
                        try {
                            // Set to 2 before the lookups so that a missing field leaves the state
                            // at failed and the lookup is never retried.
                            fieldState = 2
                            servedViewField = InputMethodManager::class.java.getDeclaredField("mServedView").apply { isAccessible = true }
                            nextServedViewField = InputMethodManager::class.java.getDeclaredField("mNextServedView").apply { isAccessible = true }
                            handlerField = InputMethodManager::class.java.getDeclaredField("mH").apply { isAccessible = true }
                            fieldState = 1
                        } catch (ignored: NoSuchFieldException) {
                        }
                    }
                    if (fieldState == 1) {
                        val inputMethodManager = host!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // Any failure reading the handler ends the work quietly and leaves
                        // InputMethodManager untouched.
                        val field = try { handlerField.get(inputMethodManager) } catch (ignored: IllegalAccessException) { return }
                        if (field == null) return
                        // The handler object serves as the lock while the served view is read and
                        // the next served view is cleared.
                        synchronized(field) {
                            val view = try { servedViewField.get(inputMethodManager) as View? } catch (ignored: IllegalAccessException) { return } catch (ignored: ClassCastException) { return }
                            // The field is cleared only when a served view exists and is no longer
                            // attached to a window.
                            if (view == null || view.isAttachedToWindow) return
                            try { nextServedViewField.set(inputMethodManager, null) } catch (ignored: IllegalAccessException) { return }
                        }
                        // Called after the lock is released, and only when the field was set to
                        // null.
                        inputMethodManager.isActive()
                    }
                }
            }
        }
    }

    companion object {
        // 0: fields not looked up yet, 1: fields ready, 2: lookup failed
        @JvmField
        var fieldState: Int = 0
        /**
         * These fields are shared by all instances and are read only while fieldState is 1.
         */
        lateinit var handlerField: Field
        lateinit var servedViewField: Field
        lateinit var nextServedViewField: Field
    }
}
