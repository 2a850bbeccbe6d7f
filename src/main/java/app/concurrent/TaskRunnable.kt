/*
 * A single Runnable that does one of many small jobs, chosen by the integer type and working on
 * the untyped target and argument fields. The secondary constructors fix the type for common
 * cases, and the four-argument one takes argument before target. run branches on type and casts
 * target and argument to what that branch expects, so a mismatched pair fails at the cast. Types 8
 * and 9 reuse argument to hold the task currently running. toString renders types 8 and 17
 * specially.
 */
package app.concurrent

import android.app.Application
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import android.widget.TextView
import app.authstate.TokenState
import app.authsync.TokenChangeListener
import app.authsync.TokenRefresher
import app.billing.BillingClientCore
import app.bitmaps.HardwareBitmapState
import app.constraints.ConstraintListening
import app.core.EventRaiser
import app.core.MultiPurposeHandler
import app.core.WorkEntry
import app.coroutines.CoroutineExceptions
import kotlinx.coroutines.CoroutineDispatcher
import app.coroutines.ResumableContinuation
import app.delayed.DelayedScheduler
import app.drawing.FirstFrameWatcher
import app.errors.Failures
import app.events.RaisableEvent
import app.execution.SerialQueueExecutor
import app.executor.WorkerThreadFactory
import app.fonts.TypefaceReceiver
import app.frames.DelayedTaskHost
import app.functions.ValueConsumer
import app.futures.FailureAccess
import app.helpers.ObjectHelpers
import holder.MultiTypeHolder
import app.ids.WorkIds
import app.listeners.TaskFailureListener
import app.logging.Logger
import app.mapping.MappedValue
import app.network.ConnectivityMonitor
import app.recreation.RecreationCallbacks
import app.recreation.Recreator
import billing.BillingResults
import app.registry.AppRegistry
import app.scheduler.ConstraintScheduler
import app.scheduling.DispatchHelper
import app.scheduling.LimitedDispatcher
import app.serial.SerialRunner
import app.socket.SocketConnection
import app.socket.SocketTask
import app.splits.SplitStorageCleaner
import app.support.MultiPurposeNode
import app.task.NetworkChangeCallback
import app.task.NetworkChangeReceiver
import app.threads.Threads
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzco
import com.google.common.util.concurrent.FutureCallback
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.tubesock.WebSocketException
import java.io.EOFException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference
import java.util.logging.Level
import kotlin.coroutines.EmptyCoroutineContext

class TaskRunnable(
    val type: Int,
    val target: Any?,
    extra: Any?,
) : Runnable {

    /**
     * Mutable because types 8 and 9 overwrite it with the task being run, and toString reads it
     * for type 8.
     */
    var argument: Any? = extra

    constructor(type: Int, argument: Any?, target: Any?, marker: Boolean) : this(type, target, argument)

    /**
     * Type 0 starts with an empty reference, and run sends nothing until a CombinedStates is
     * stored in it.
     */
    constructor(presenter: DiffingPresenter) : this(0, presenter, AtomicReference<CombinedStates?>(null))

    /**
     * Type 6: checkNotEmpty rejects an empty app name before it is stored as argument.
     */
    constructor(refresher: TokenRefresher, name: String) : this(6, refresher, Preconditions.checkNotEmpty(name))

    /**
     * Type 8 starts with no current task, so toString reports the executor's state until a task is
     * polled.
     */
    constructor(executor: SerialQueueExecutor) : this(8, executor, null)

    // Runs queued tasks until the queue is empty, restoring the interrupt flag afterwards.
    fun drainQueue() {
        var hasSetRunning = false
        var isInterrupted = false
        try {
            val executor = target as SerialQueueExecutor
            while (true) {
                // Every state change happens under the queue lock. On the first pass this worker
                // claims the executor by counting a run and setting state 4, which toString names
                // RUNNING. If another worker already holds state 4, this one returns without
                // touching the queue.
                synchronized(executor.queue) {
                    if (!hasSetRunning) {
                        if (executor.state == 4) {
                            return
                        }
                        executor.runCount += 1L
                        executor.state = 4
                        hasSetRunning = true
                    }
                    // The polled task is kept in argument so toString can show it while it runs.
                    // An empty queue sets state 1 (IDLE) and ends the loop while the lock is still
                    // held, so no task can be queued in between unnoticed.
                    argument = executor.queue.poll() as Runnable?
                    if (argument == null) {
                        executor.state = 1
                        return
                    }
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt
                // does not reach the next. The combined result is restored in the outer finally.
                isInterrupted = isInterrupted or Thread.interrupted()
                try {
                    val runnable = argument as Runnable
                    runnable.run()
                } catch (e: RuntimeException) {
                    SerialQueueExecutor.logger.log(Level.SEVERE, "Exception while executing runnable $argument", e)
                } finally {
                    // Cleared so that toString stops reporting a finished task.
                    argument = null
                }
            }
        } finally {
            if (isInterrupted) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (this.type) {
            // Type 0: sends the stored states to every presenter load-state listener. A null value
            // in the reference means nothing has been stored, and no listener is called.
            0 -> {
                val atomic = argument as AtomicReference<*>
                val state = atomic.get() as CombinedStates?
                if (state != null) {
                    for (listener in (target as DiffingPresenter).loadStateListeners) {
                        (listener as (CombinedStates) -> Any?).invoke(state)
                    }
                }
            }
            // Type 1 is a worker thread's body. With strictNetwork set, any network access on this
            // thread ends the process through StrictMode's penaltyDeath. Throwables from the task
            // are caught, and they are logged only when the GlideExecutor tag allows ERROR.
            1 -> {
                val factory = target as WorkerThreadFactory
                if (factory.strictNetwork) {
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build())
                }
                try {
                    (argument as Runnable).run()
                } catch (t: Throwable) {
                    if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", t)
                    }
                }
            }
            // Type 2: passes the token to each ID-token listener. If any auth-state listener is
            // registered, it then throws whatever Failures.fromNext builds from that iterator.
            2 -> {
                val auth = argument as FirebaseAuth

                for (listener in auth.idTokenListeners) {
                    (listener as TokenChangeListener).onTokenChanged(target as TokenState)
                }
                val remaining = auth.authStateListeners.iterator()
                if (remaining.hasNext()) {
                    throw Failures.fromNext(remaining)
                }
            }
            // Type 3 stores target as the callbacks' current value; type 4 unregisters the
            // callbacks from the application.
            3 -> (argument as RecreationCallbacks).current = target
            4 -> (argument as Application).unregisterActivityLifecycleCallbacks(target as RecreationCallbacks)
            5 -> {
                // Type 5 calls the stop method through Recreator. It uses the variant that takes a
                // reason string when that variant exists, and otherwise falls back to performStop.
                try {
                    val method = Recreator.performStopWithReason
                    if (method != null) {
                        method.invoke(argument, target, false, "AppCompat recreation")
                    } else {
                        Recreator.performStop.invoke(argument, target, false)
                    }
                } catch (e: RuntimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed without logging,
                    // because catch clauses do not chain into the Throwable handler below. Any
                    // other Throwable is logged.
                    val message = e.message
                    if (e::class.java == RuntimeException::class.java &&
                        message != null &&
                        message.startsWith("Unable to stop")) {
                        throw e
                    }
                } catch (e: Throwable) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e)
                }
            }
            6 -> {
                // Type 6: looks up the app by the stored name. If a user is signed in, it passes
                // that user and true to instance.e, logs the start and attaches a
                // TaskFailureListener built from this runnable and 2.
                val instance = FirebaseAuth.getInstance(AppRegistry.getByName(argument as String))
                val user = instance.currentUser
                if (user != null) {
                    val task = instance.e(user, true)
                    TokenRefresher.log.v("Token refreshing started")
                    task.addOnFailureListener(TaskFailureListener(this, 2))
                }
            }
            // Type 7: resumes the continuation with Unit on the stored dispatcher.
            7 -> (target as ResumableContinuation).resumeOn(argument as CoroutineDispatcher, Unit)
            // Type 8 drains the serial executor. If an Error escapes, state is reset to 1 under
            // the lock before the Error is rethrown. Without that reset the state would stay 4,
            // and every later drainQueue would return at once, leaving the queue stuck.
            8 -> try {
                drainQueue()
            } catch (e: Error) {
                val executor = target as SerialQueueExecutor
                synchronized(executor.queue) {
                    executor.state = 1
                }
                throw e
            }
            9 -> {
                // Type 9 runs the current task and sends any Throwable to the coroutine exception
                // handler. It then keeps pulling tasks from the dispatcher, and index counts the
                // tasks taken in this run.
                var index = 0
                while (true) {
                    try {
                        (argument as Runnable).run()
                    } catch (t: Throwable) {
                        CoroutineExceptions.handle(t, EmptyCoroutineContext)
                    }
                    val dispatcher = target as LimitedDispatcher
                    // A null from nextTask ends this worker. The fetched task is stored in
                    // argument, so a re-dispatched run starts with it.
                    val next = dispatcher.nextTask() ?: return
                    argument = next
                    // After 16 tasks in a row, give other work a chance by re-dispatching this worker.
                    if (++index >= 16 && DispatchHelper.needsDispatch(dispatcher.delegate, dispatcher)) {
                        // For example, with 20 tasks queued, the 17th is fetched as index reaches
                        // 16. If needsDispatch is true, this runnable is re-dispatched holding
                        // that task and returns. index is never reset, so every later fetch
                        // repeats the check.
                        DispatchHelper.dispatch(dispatcher.delegate, dispatcher, this)
                        return
                    }
                }
            }
            10 -> {
                // Type 10: checks for the main thread before changing any state. It then marks the
                // first frame as drawn both globally and on the watcher, removes the draw listener
                // and clears the watcher's pending list.
                val hardwareState = HardwareBitmapState.getInstance()
                Threads.assertMainThread()
                hardwareState.firstFrameDrawn.set(true)
                (target as FirstFrameWatcher).state.drawn = true
                (target as FirstFrameWatcher).view.viewTreeObserver.removeOnDrawListener(argument as FirstFrameWatcher)
                (target as FirstFrameWatcher).state.pending.clear()
            }
            11 -> {
                // Type 11: hands the typeface to the holder's receiver, and does nothing when no
                // receiver is set.
                val holder = argument as MultiTypeHolder
                val receiver = holder.target as TypefaceReceiver?
                receiver?.onTypefaceReady(target as Typeface)
            }
            // Type 12 passes target to the consumer. Type 13 throws a RuntimeException with
            // argument as the message and target as the cause.
            12 -> (argument as ValueConsumer).accept(target)
            13 -> throw RuntimeException(argument as String, target as Throwable)
            14 -> {

                // Type 14 handles an incoming text message. A closed connection ignores it; an
                // open one resets its keep-alive first.
                val connection = (target as MultiPurposeHandler).secondary as SocketConnection
                if (!connection.closed) {
                    connection.resetKeepAlive()
                    // While a frameReader exists, a multi-frame message is in progress, and the
                    // text is appended as its next frame.
                    if (connection.frameReader != null) {
                        connection.appendFrame(argument as String)
                    } else {
                        val input: String = argument as String
                        // A short numeric frame announces how many frames follow; anything else is a single frame.
                        var parsed = false
                        // For example, "3" expects three frames and appends nothing. "0" or "-5"
                        // parse but set up no frames. "abc" or a 7-character number such as
                        // "1234567" is treated as one complete frame.
                        if (input.length <= 6) {
                            try {
                                val frameCount = input.toInt()
                                if (frameCount > 0) {
                                    connection.expectFrames(frameCount)
                                }
                                parsed = true
                            } catch (e: NumberFormatException) {
                            }
                        }
                        if (!parsed) {
                            connection.expectFrames(1)
                            connection.appendFrame(input)
                        }
                    }
                }
            }
            15 -> {
                // Type 15: an EOF cause is logged without the exception and any other error is
                // logged with it. closeAndNotify runs in both cases.
                val webSocketException = argument as WebSocketException

                val cause = webSocketException.cause
                val handler = target as MultiPurposeHandler
                if (cause != null && cause is EOFException) {
                    (handler.secondary as SocketConnection).logger.logDebug("WebSocket reached EOF.", null)
                } else {
                    (handler.secondary as SocketConnection).logger.logDebug("WebSocket error.", webSocketException)
                }
                SocketConnection.closeAndNotify(handler.secondary as SocketConnection)
            }
            16 -> {
                (target as DelayedTaskHost).pendingTask = null
                (argument as SocketTask).run()
            }
            17 -> {
                // Type 17 reports a finished future to the callback. It uses the fast-path failure
                // when the future offers one, and otherwise the outcome of getDone.
                val future = argument as ListenableFuture<*>
                val hasFastPath = future is FailureAccess
                val callback = target as FutureCallback<Any?>
                if (hasFastPath) {
                    val fail = (future as FailureAccess).tryInternalFastPathGetFailure()
                    if (fail != null) {
                        callback.onFailure(fail)
                        return
                    }
                }
                val value: Any?
                try {
                    // Guava's getDone throws if the future is not yet done, and that exception
                    // reaches onFailure too. An ExecutionException is unwrapped to its cause; any
                    // other Throwable is passed as it is.
                    value = Futures.getDone(future)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    callback.onFailure(e)
                    return
                }
                callback.onSuccess(value)
            }
            18 -> try {
                // Type 18: removes already installed splits from storage. Any Exception is logged
                // instead of being thrown out of run.
                val cleaner = target as SplitStorageCleaner
                val installedSplits = argument as HashSet<*>
                cleaner.remove(installedSplits)
            } catch (e: Exception) {
                Log.e("CyneNex", "Failed to remove from cynenex storage split that is already installed", e)
            }
            19 -> {
                // Type 19: argument is made clickable only when target's last laid-out line is
                // ellipsized. For example, 3 lines with ellipsis count 5 on line index 2 gives
                // true. No layout yet, or zero lines, gives false.
                val textView = target as TextView
                var ellipsized = false
                val layout = textView.layout

                if (layout != null) {
                    val lineCount = layout.lineCount
                    if (lineCount > 0) {
                        if (layout.getEllipsisCount(lineCount - 1) > 0) {
                            ellipsized = true
                        }
                    }
                }
                (argument as TextView).isClickable = ellipsized
            }
            20 -> {
                // Type 20: logs the work id, then passes the entry to the wrapped scheduler.
                val logger = Logger.get()
                val tag = DelayedScheduler.TAG
                val entry = argument as WorkEntry
                logger.debug(tag, "Scheduling work ${entry.id}")
                (target as DelayedScheduler).scheduler.schedule(entry)
            }
            21 -> {
                // Type 21 raises the events in list order and logs each one first when debug is
                // enabled. An exception from one event stops the events after it.
                val events = argument as ArrayList<*>
                val iterator = events.iterator()

                while (iterator.hasNext()) {
                    val event = iterator.next() as RaisableEvent
                    val raiser = target as EventRaiser
                    if ((raiser.logger as MultiPurposeNode).isDebugEnabled()) {
                        (raiser.logger as MultiPurposeNode).debug("Raising " + event.toString(), null)
                    }
                    event.raise()
                }
            }
            22 -> {
                // Type 22: looks up the spec by id and acts only when it exists and has
                // constraints. Tracking the spec and starting its listener both happen under the
                // scheduler lock, so trackedSpecs and jobs change together for the same key.
                val scheduler = target as ConstraintScheduler
                val entry = scheduler.runtime.specStore.findById(argument as String)
                if (entry != null && entry.hasConstraints()) {
                    synchronized(scheduler.lock) {
                        scheduler.trackedSpecs.put(WorkIds.keyOf(entry), entry)
                        val job = ConstraintListening.listen(
                            scheduler.constraintsTracker,
                            entry,
                            scheduler.taskExecutor.dispatcher as CoroutineDispatcher,
                            scheduler
                        )
                        scheduler.jobs.put(WorkIds.keyOf(entry), job)
                    }
                }
            }
            // Types 23 and 24 stop network monitoring: 23 unregisters the callback and 24
            // unregisters the broadcast receiver.
            23 -> (target as ConnectivityMonitor).connectivityManager.unregisterNetworkCallback(argument as NetworkChangeCallback)
            24 -> {
                val monitor = target as ConnectivityMonitor
                monitor.context.unregisterReceiver(argument as NetworkChangeReceiver)
            }
            25 -> {
                val mapped = target as MappedValue
                // Type 25 maps argument under the lock and publishes only on a change. Null to
                // non-null publishes, and non-null to any different value, null included,
                // publishes. Null to null, or an equal value, publishes nothing.
                synchronized(mapped.lock) {
                    val value = mapped.mapper.apply(argument)
                    val current = mapped.current
                    if (current == null && value != null) {
                        mapped.current = value
                        mapped.output.publish(value)
                    } else if (current != null && current != value) {
                        mapped.current = value
                        mapped.output.publish(value)
                    }
                }
            }
            26 -> {
                // Type 26 runs the task. Even if it throws, the finally block schedules the
                // runner's next task under its lock, so the chain keeps moving.
                try {
                    (target as Runnable).run()
                } finally {
                    val runner = argument as SerialRunner
                    synchronized(runner.lock) {
                        runner.scheduleNext()
                    }
                }
            }
            27 -> {
                // Type 27 logs a timeout on the billing client, then passes that result to target
                // together with the list from zzco.zzl().
                val client = argument as BillingClientCore
                val result = BillingResults.TIMEOUT
                client.logFailure(24, 9, result)
                val emptyList = zzco.zzl()
                (target as com.revenuecat.purchases.google.usecase.c_2).b(result, emptyList)
            }
            28 -> {
                // Type 28 watches a future. If it is still running, it is cancelled with
                // interruption, a warning is logged and the target runnable runs when present. A
                // future that is already done or cancelled is left alone.
                val future = argument as Future<*>
                if (!future.isDone && !future.isCancelled) {
                    future.cancel(true)
                    zze.zzl("BillingClient", "Async task is taking too long, cancel it!")
                    (target as Runnable?)?.run()
                }
            }
            else -> {
                // The else branch logs a timeout on the billing client, then passes that result
                // and null to target.
                val client = argument as BillingClientCore
                val result = BillingResults.TIMEOUT
                client.logFailure(24, 11, result)
                (target as com.revenuecat.purchases.google.usecase.d_2).a(result, null)
            }
        }
    }

    override fun toString(): String {
        // Type 8 shows the running task or, between tasks, the executor's state name. Type 17
        // includes the callback, and every other type uses the default rendering.
        return when (this.type) {
            8 -> {
                val runnable = argument as Runnable?
                if (runnable != null) {
                    "SequentialExecutorWorker{running=$runnable}"
                } else {
                    // States 1 to 4 map to names, and any other value prints "null".
                    val state = when ((target as SerialQueueExecutor).state) {
                        1 -> "IDLE"
                        2 -> "QUEUING"
                        3 -> "QUEUED"
                        4 -> "RUNNING"
                        else -> "null"
                    }
                    "SequentialExecutorWorker{state=$state}"
                }
            }
            17 -> {
                val helper = ObjectHelpers.toStringHelper(this)
                // A new node holding the callback is linked after the helper's tail before the
                // helper renders.
                val node = MultiPurposeNode('\u0000', 16)
                (helper.tail as MultiPurposeNode).next = node
                helper.tail = node
                node.value = target as FutureCallback<*>
                helper.toString()
            }
            else -> super.toString()
        }
    }
}
