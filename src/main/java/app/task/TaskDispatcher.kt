/*
 * Collects many small deferred actions behind one `Runnable`. The `taskId` chooses a branch, and
 * each branch casts `target` to the type it needs before reading and mutating that object's state.
 * Callers post these runnables to handlers, queues or executors, so every branch runs later, on
 * whichever thread runs it. Any `taskId` without its own branch is treated as an animated view
 * holder refresh. The pairing of id and target is the caller's duty, because a mismatch only shows
 * as a `ClassCastException` when `run()` executes.
 */
package app.task

import android.app.Activity
import android.content.SharedPreferences
import android.location.Location
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.revenuecat.purchases.amazon.AmazonBilling
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import com.lanrarel.simpleweather.controls.ForecastRangeBarGraphView
import com.lanrarel.simpleweather.main.LocationsFragment
import com.lanrarel.simpleweather.main.MainActivity
import com.lanrarel.simpleweather.main.WeatherNowFragment
import app.adapter.AnimatedViewHolder
import app.assertions.Assert
import app.callback.Callback
import app.colorprefs.ColorPreferenceManager
import app.components.DisposableOwner
import app.concurrent.KeysMapSerializer
import app.concurrent.TaskRunnable
import app.controls.DisposableContainer
import app.core.ScheduledTask
import app.fragment.coroutine.FragmentScopeLauncher
import app.helper.StreamObserver
import app.location.CurrentLocationListener
import app.logging.DebugLog
import app.messaging.BindRequest
import app.queue.PreferencesQueue
import app.recreate.ActivityRelauncher
import app.recreate.RecreateCallbacks
import app.scheduling.TimerKind
import app.sidesheet.SideSheetSettler
import app.storage.MetadataStore
import app.textfield.ClearTextIconDelegate
import app.textfield.DropdownIconDelegate
import app.weather.WeatherNowCoroutine

class TaskDispatcher(private val target: Any?, private val taskId : Int) : Runnable {

    override fun run() {
        when (taskId) {
            // Marks the stream open and notifies its listener. It then schedules a health check
            // only when none is pending. The stored handle in `healthCheck` is what stops a
            // repeated open from stacking timers.
            0 -> {
                (target as StreamObserver).stream.let {
                    // The identity hash is logged in hex so that separate stream instances can be
                    // told apart in logs.
                    DebugLog.log(1, it.javaClass.simpleName, "(%x) Stream is open", System.identityHashCode(it))
                    it.state = StreamState.Open
                    it.listener.onOpen()
                    if (it.healthCheck == null) {
                        val healthCheckTask = StreamTask(it, 1)
                        val delay = BaseStream.HEALTH_CHECK_TIMEOUT_MS
                        val timerId = TimerKind.HEALTH_CHECK_TIMEOUT

                        it.healthCheck = it.workerQueue.enqueueAfterDelay(timerId, delay, healthCheckTask)
                    }
                }
            }
            // Timer expiry: the timer reference is cleared first. The assertion requires that
            // state is still 1, since any other transition should already have cancelled this
            // timer, and then the state moves to 3.
            1 -> {
                (target as OnlineStateMonitor).let {
                    it.timer = null
                    Assert.hardAssert(it.state == 1, "Timer should be canceled if we transitioned to a different state.")
                    it.logWarning("Backend didn't respond within ${10} seconds\n")
                    it.updateState(3)
                }
            }
            2 -> {
                (target as View).let {
                    it.context.getSystemService(InputMethodManager::class.java)
                        .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
                }
            }
            // Must run on the owning queue's thread. A null future means the task was cancelled or
            // already handled, so nothing runs. Otherwise it is marked done and then executed.
            3 -> {
                (target as ScheduledTask).let {
                    it.queue.verifyIsCurrentThread()
                    if (it.future != null) {
                        it.markDone()
                        it.task.run()
                    }
                }
            }
            // Recreates a non-finishing activity. API 28+ simply calls `recreate()`. Older
            // versions try a reflective path that needs a `performStop` method, plus a relaunch
            // method on API 26/27. For example, on SDK 27 with `relaunchMethod` null, the
            // condition fails and a plain recreate runs. On SDK 25 with `performStop2Method` set,
            // the reflective path runs `recreate()` inside it.
            4 -> {
                (target as Activity).let {
                    if (!it.isFinishing) {
                        val sdk = Build.VERSION.SDK_INT
                        if (sdk >= 28) {
                            it.recreate()
                        } else {
                            // API 26 and 27 relaunch through the activity thread instead of recreate()
                            val needsRelaunchCall = sdk == 26 || sdk == 27
                            val relaunchMethod = ActivityRelauncher.relaunchMethod
                            if ((!needsRelaunchCall || relaunchMethod != null) &&
                                (ActivityRelauncher.performStop2Method != null || ActivityRelauncher.performStop3Method != null)
                            ) {
                                try {
                                    val token = ActivityRelauncher.tokenField.get(it)
                                    if (token != null) {
                                        val instance = ActivityRelauncher.mainThreadField.get(it)
                                        if (instance != null) {
                                            val application = it.application
                                            val callbacks = RecreateCallbacks(it)
                                            // The callbacks are registered before the recreate so
                                            // that they can observe the new instance. Both
                                            // `TaskRunnable`s go to the main handler, so they run
                                            // after this relaunch returns.
                                            application.registerActivityLifecycleCallbacks(callbacks)
                                            val handler = ActivityRelauncher.mainHandler
                                            handler.post(
                                                TaskRunnable(3, callbacks, token, false)
                                            )
                                            try {
                                                if (needsRelaunchCall) {
                                                    relaunchMethod.invoke(instance, token, null, null, 0, false, null, null, false, false)
                                                } else {
                                                    it.recreate()
                                                }
                                            } finally {
                                                handler.post(
                                                    TaskRunnable(4, application, callbacks, false)
                                                )
                                            }
                                            // A successful reflective path returns here, which
                                            // keeps the fallback from recreating a second time.
                                            return
                                        }
                                    }
                                } catch (th: Throwable) {
                                    // fall back to a plain recreate below
                                }
                            }
                            // Reached when handles are missing, the token or thread object is
                            // null, or any throwable was caught.
                            it.recreate()
                        }
                    }
                }
            }
            // Location timeout: the runnable reference is cleared, then a null location is
            // reported so that the listener treats the wait as ended.
            5 -> {
                (target as CurrentLocationListener).let {
                    it.timeoutRunnable = null
                    it.onLocationChanged(null as Location?)
                }
            }
            6 -> {
                (target as PreferencesQueue).let {
                    // The lock on the queue keeps its contents stable during iteration. Every key
                    // is followed by the separator, so the keys "a" and "b" with "," become
                    // "a,b,". `commit()` writes synchronously.
                    synchronized(it.queue) {
                        it.preferences.edit()
                            .putString(
                                it.queueKey,
                                java.lang.StringBuilder().let { builder ->
                                    for (key in it.queue) {
                                        builder.append(key)
                                        builder.append(it.separator)
                                    }
                                    builder.toString()
                                }
                            ).commit()
                    }
                }
            }
            // Gives up on a slow intent by completing the task source with null. `trySetResult`
            // leaves an already completed source unchanged.
            7 -> {
                (target as BindRequest).let {
                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + it.intent.action + " finishing.")
                    it.taskSource.trySetResult(null)
                }
            }
            8 -> {
                (target as SideSheetSettler).let { settler ->
                    settler.settlePosted = false
                    (settler.behavior as SideSheetBehavior<*>).let {
                        val viewHelper = it.viewDragHelper
                        // While the drag helper is still moving, settling repeats. Once it stops
                        // and the state is 2, the target state is committed.
                        if (viewHelper != null && viewHelper.continueSettling()) {
                            settler.settleToState(settler.targetState)
                        } else if (it.state == 2) {
                            it.setStateInternal(settler.targetState)
                        }
                    }
                }
            }
            9 -> {
                (target as KeysMapSerializer).let {
                    // Clearing the queued reference lets the next change schedule a new write.
                    it.queuedSerializer.set(null)
                    var keys: Map<String, Any?>? = null
                    // The snapshot is taken and the mark cleared under the lock, but the disk
                    // write happens outside it. For example, two updates before this runs produce
                    // one write of the latest map, and an unmarked map writes nothing.
                    synchronized(it) {
                        if (it.keysMap.isMarked) {
                            keys = it.keysMap.reference.snapshot()
                            it.keysMap.set(it.keysMap.reference, false)
                        }
                    }
                    if (keys != null) {
                        val metadata = it.metadata
                        (metadata.store as MetadataStore).writeKeyData(metadata.sessionId as String?, keys, it.isInternal)
                    }
                }
            }
            10 -> {
                (target as ForecastRangeBarGraphView).let {
                    // Reapplies the view's own data so that it rebuilds and redraws from it.
                    it.setData(it.data)
                }
            }
            11 -> {
                (target as ClearTextIconDelegate).let {
                    it.animateIcon(true)
                }
            }
            12 -> {
                (target as DropdownIconDelegate).let {
                    // The end icon's checked state and the dirty flag both follow whether the
                    // popup is currently showing.
                    val isShowing = it.autoCompleteTextView.isPopupShowing
                    it.setEndIconChecked(isShowing)
                    it.dropdownPopupDirty = isShowing
                }
            }
            13 -> {
                (target as TextInputLayout).let {
                    it.editText.requestLayout()
                }
            }
            14 -> {
                (target as ColorPickerView).let {
                    // Re-fires the colour listener with the current colour, then moves the flag
                    // view to the selected point.
                    it.fireColorListener(it.getColor(), true)
                    it.notifyToFlagView(it.selectedPoint)
                }
            }
            15 -> {
                (target as Callback).let {
                    it.invoke()
                }
            }
            16 -> {
                (target as DisposableOwner).let {
                    // Safe-call: when no disposable is set, nothing happens.
                    it.disposable?.dispose()
                }
            }
            17 -> {
                (target as BrightnessSlideBar).let {
                    // The end position is the right edge minus the selector width, so width 300
                    // with a 20-pixel selector gives 280.
                    val endPosition = it.width - it.selector.width
                    if (it.preferenceName != null) {
                        val context = it.context
                        // The preference manager is created lazily as a singleton from this view's
                        // context.
                        if (ColorPreferenceManager.instance == null) {
                            ColorPreferenceManager.instance = ColorPreferenceManager(context)
                        }
                        val manager = ColorPreferenceManager.instance
                        val preferenceName = it.preferenceName
                        // The saved position is read under "<name>_SLIDER_BRIGHTNESS" and defaults
                        // to the end position. Half the selector size is added before it is
                        // applied.
                        val position = (manager.preferences as SharedPreferences).getInt("${preferenceName}_SLIDER_BRIGHTNESS", endPosition)
                        it.updateSelectorX(it.selectorSize / 2 + position)
                    } else {
                        it.selector.x = endPosition.toFloat()
                    }
                }
            }
            18 -> {
                (target as LocationsFragment).let {
                    // Every pending action is posted to the main handler. The list itself is not
                    // cleared here.
                    for (runnable in it.pendingActions)
                        it.mainHandler.post(runnable)
                }
            }
            19 -> {
                (target as MainActivity).let {
                    it.runDeferredTask()
                }
            }
            20 -> {
                (target as WeatherNowFragment).let {
                    // Returns null and drops the coroutine when the fragment has no view at this
                    // point.
                    FragmentScopeLauncher.launchInViewLifecycle(it, WeatherNowCoroutine(it, null))
                }
            }
            21 -> {
                (target as ComponentActivity).let {
                    it.invalidateMenu()
                }
            }
            22 -> {
                (target as androidx.activity.ComponentActivity.ReportFullyDrawnExecutorImpl).let {
                    val pending = it.currentRunnable
                    // The pending runnable runs once and is then cleared, so a repeat `run()` does
                    // nothing.
                    if (pending != null) {
                        pending.run()
                        it.currentRunnable = null
                    }
                }
            }
            23 -> {
                androidx.activity.o_2.a(target as androidx.activity.o_2)
            }
            24 -> {
                (target as ProcessLifecycleOwner).let {
                    val resumed = it.resumedCounter
                    val registry = it.registry
                    // `ON_PAUSE` is sent when no activity is resumed. `ON_STOP` follows only if
                    // nothing is started and pause was sent. For example, resumed 0 with started 1
                    // sends only pause.
                    if (resumed == 0) {
                        it.pauseSent = true
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                    }
                    if (it.startedCounter == 0 && it.pauseSent) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                        it.stopSent = true
                    }
                }
            }
            25 -> {
                (target as DisposableContainer).let {
                    val runnable = it.disposable
                    if (runnable != null) {
                        runnable.dispose()
                    }
                }
            }
            26 -> {
                (target as com.google.firebase.storage.c_2).let {
                    // The `a()` call sits in `finally`, so it runs even when `e()` throws.
                    try {
                        it.e()
                    } finally {
                        it.a()
                    }
                }
            }
            27 -> {
                (target as Function1<*, *>).let {
                    AmazonBilling.b(it)
                }
            }
            28 -> {
                (target as AmazonBilling).let { billing ->
                    AmazonBilling.a(billing)
                }
            }

            else -> {
                (target as AnimatedViewHolder).let { viewHolder ->
                    val bindingAdapterPosition = viewHolder.bindingAdapterPosition
                    // The "animation" payload asks for a partial rebind of this position instead
                    // of a full one. Any `taskId` above 28, or below 0, lands here.
                    viewHolder.adapter.notifyItemChanged(bindingAdapterPosition, "animation")
                }
            }
        }
    }
}
