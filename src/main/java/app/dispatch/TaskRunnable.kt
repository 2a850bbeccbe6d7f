/*
 * Bundles many small, unrelated jobs into one Runnable. Its run() switches on the integer kind and
 * casts the untyped target and argument to whatever that branch expects. Each caller must pair a
 * kind with objects of the matching types, or the cast in that branch throws ClassCastException
 * when the runnable executes. The branches cover token caching and notification, stream header and
 * close logging, network-driven stream restarts, completing task sources and futures from
 * callables, releasing semaphores or scheduling the next job of serial executors, and refreshing
 * list items and panels. Any kind outside 0 through 28 falls to the fragment branch at the end.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthTokenResult
import app.checks.Checks
import app.controls.ExpandablePanelView
import app.controls.LocationPanel
import app.controls.WeatherCardState
import app.coroutines.PendingContinuation
import app.crash.ReportQueue
import app.delivery.DeliveryPriority
import app.dispatchers.MainDispatcher
import app.events.EventDispatcher
import app.events.QueuedEvent
import app.executors.Batch
import app.executors.CallableResult
import app.executors.PriorityWork
import app.flags.FlagStore
import app.fonts.FontSetter
import app.futures.SettableResult
import app.helper.ActionTarget
import app.helper.FutureHolder
import app.inject.ProviderHandler
import app.inject.ValueProvider
import app.lazy.LazyValue
import app.lazy.OptionalProvider
import app.lazy.PendingValues
import app.listeners.ListenerEntry
import app.lists.ListSink
import app.logging.Logger
import app.messaging.BackgroundTask
import app.messaging.IntentHandler
import app.perf.PrefsHolder
import app.perfmetrics.AppProcessState
import app.perfmetrics.StartupMetric
import app.perfmetrics.StartupMetricBuilder
import app.persistence.SequentialExecutor
import app.reporting.ReportSender
import app.rpc.CallStatus
import app.rpc.HeaderKey
import app.rpc.HeaderMetadata
import app.scheduling.Gate
import app.scheduling.LimitedGate
import app.scheduling.TimedRunner
import app.support.EnumSupport
import app.task.ManagedStream
import app.task.NetworkAwareStore
import app.task.Reachability
import app.task.StreamHeaders
import app.task.StreamStatus
import app.task.StreamTask
import app.tokens.TokenSink
import app.transport.DeliveryContext
import app.transport.DeliveryRuntime
import app.ui.binding.GridItemBaseBinding
import app.weather.model.DetailedForecastItem
import app.weather.model.ForecastItem
import app.weather.ui.FavoritesAdapter
import app.weather.ui.ForecastPagingAdapter
import app.weather.ui.ForecastViewHolder
import app.weather.ui.PanelAdapterBase
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.perf.metrics.AppStartTrace
import com.lanrarel.simpleweather.main.LocationsFragment
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Semaphore

/**
 * Runnable that performs one of several small tasks, selected by [kind],
 * on [target] with [argument].
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Builds a kind 20 runnable with the holder as target and the card state as argument, so run()
     * relaunches the panel update for that holder's view.
     */
    constructor(adapter: PanelAdapterBase, holder: RecyclerView.ViewHolder, panel: WeatherCardState) : this(20, holder, panel)

    /**
     * Builds a kind 4 runnable with the order flipped: the callable becomes target and the
     * completion source becomes argument, matching the casts in branch 4.
     */
    constructor(completionSource: TaskCompletionSource<*>, callable: Callable<*>) : this(4, callable, completionSource)

    /**
     * Used by kind 9. Under the PendingValues lock, it queues the provider while resolved is null,
     * or else adds the provider's current value straight into the resolved collection. Holding the
     * lock keeps the null check and the add together against other threads that lock the same
     * object.
     */
    private fun addOrComplete() {
        val values = target as PendingValues
        val provider = argument as ValueProvider
        synchronized(values) {
            if (values.resolved == null) {
                values.pending.add(provider)
            } else {
                values.resolved.add(provider.get())
            }
        }
    }

    /**
     * Dispatches on kind, and no branch returns a value. Results leave only through the completion
     * sources, futures, adapters or state objects passed in as target or argument.
     */
    override fun run() {
        when (kind) {
            // Loads the app check token saved in shared preferences into the manager. It then
            // completes the argument task with null both when a token is found and when none is
            // stored.
            0 -> {
                val manager = target as AppCheckTokenManager
                val tag = AppCheckLog.logger.tag
                val preferences: LazyValue = manager.storage.preferences
                val tokenType = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val cachedToken = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                var token: AppCheckToken? = null
                // Parsing is tried only when both the type and the token string are stored. If
                // either is missing, token stays null and the manager's cached token is left as it
                // was.
                if (tokenType != null && cachedToken != null) {
                    try {
                        // The stored type string maps to 1 or 2 and is then passed through
                        // EnumSupport.ordinal. Any other string throws IllegalArgumentException,
                        // which the catch below turns into a log line and the removal of both
                        // keys.
                        val type = if (tokenType == "DEFAULT_APP_CHECK_TOKEN") {
                            1
                        } else if (tokenType == "UNKNOWN_APP_CHECK_TOKEN") {
                            2
                        } else {
                            throw IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.$tokenType")
                        }
                        when (EnumSupport.ordinal(type)) {
                            0 -> token = AppCheckToken.parseDefault(cachedToken)
                            1 -> token = AppCheckToken.parseRaw(cachedToken)
                            else -> Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.e(
                            tag,
                            "Failed to parse TokenType of stored token  with type [" + tokenType + "] with exception: " + e.message,
                            null
                        )
                        // a token that cannot be read is dropped together with its type
                        (preferences.get() as SharedPreferences).edit()
                            .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                    }
                }
                // A null token only skips the assignment; it does not clear a token already cached
                // on the manager.
                if (token != null) {
                    manager.cachedToken = token
                }
                (argument as TaskCompletionSource<Any?>).setResult(null)
            }
            // Logs the received headers whose names appear in StreamHeaders.ALLOWED, together with
            // their values. Names are lowercased in the English locale before the lookup, so a
            // name matches regardless of its case.
            1 -> {
                val observer = target as ActionTarget
                val headers = HashMap<String, String>()
                val metadata = argument as HeaderMetadata
                val names: Set<String>
                // With no metadata entries the name set is empty, so nothing is copied and nothing
                // is logged.
                if (metadata.size == 0) {
                    names = Collections.emptySet()
                } else {
                    val keys = HashSet<String>(metadata.size)
                    for (i in 0 until metadata.size) {
                        // header names are single-byte characters
                        keys.add(String(metadata.keyBytes(i), Charsets.ISO_8859_1))
                    }
                    names = Collections.unmodifiableSet(keys)
                }
                for (name in names) {
                    if (StreamHeaders.ALLOWED.contains(name.lowercase(Locale.ENGLISH))) {
                        // The original-case name serves both as the map key and for the value
                        // lookup, so the logged keys keep the case the metadata carried.
                        headers[name] = metadata.get(HeaderKey(name, HeaderMetadata.ASCII_MARSHALLER)) as String
                    }
                }
                // A stream that received only non-allowed headers produces no log line.
                if (!headers.isEmpty()) {
                    val stream = observer.stream as ManagedStream
                    Logger.log(
                        1,
                        stream.javaClass.simpleName,
                        "(%x) Stream received headers: %s",
                        System.identityHashCode(stream),
                        headers
                    )
                }
            }
            // Handles the server closing the stream. It logs at level 1 for an OK status and at
            // level 2 otherwise, then hands the status to handleClose with StreamStatus.Error.
            2 -> {
                val observer = target as ActionTarget
                val status = argument as CallStatus
                val isOk = status.isOk()
                val stream = observer.stream as ManagedStream
                if (isOk) {
                    Logger.log(1, stream.javaClass.simpleName, "(%x) Stream closed.", System.identityHashCode(stream))
                } else {
                    Logger.log(
                        2,
                        stream.javaClass.simpleName,
                        "(%x) Stream closed with status: %s.",
                        System.identityHashCode(stream),
                        status
                    )
                }
                // The started check is applied after logging, so the close is logged before the
                // check runs.
                Checks.verify(stream.isStarted(), "Can't handle server close on non-started stream!")
                stream.handleClose(StreamStatus.Error, status)
            }
            3 -> {
                val store = target as NetworkAwareStore
                val reachability = argument as Reachability
                val reachable = reachability == Reachability.REACHABLE
                val networkState = store.networkState
                // A restart happens only while the store is enabled and the new reachability does
                // not match the current state. REACHABLE is skipped when the state matches 2, and
                // UNREACHABLE is skipped when it matches 3. Any other reachability value passes
                // both tests, so an enabled store always restarts for it.
                if ((!reachable || !EnumSupport.matches(networkState.state, 2)) &&
                    ((reachability != Reachability.UNREACHABLE || !EnumSupport.matches(networkState.state, 3)) && store.enabled)
                ) {
                    Logger.log(1, "RemoteStore", "Restarting streams for network reachability change.")
                    store.restartStreams()
                }
            }
            4 -> {
                val completionSource = argument as TaskCompletionSource<Any?>
                val callable = target as Callable<*>
                try {
                    // call() runs on whichever thread executes this runnable, and its return value
                    // or Exception becomes the outcome of the source. Throwables that are not
                    // Exceptions are not caught here and leave the source incomplete.
                    completionSource.setResult(callable.call())
                } catch (e: Exception) {
                    // The error is set on the completion source, as kind 18 records it.
                    completionSource.setException(e)
                }
            }
            5 -> {
                // Runs the wrapped job, then returns one permit to the gate's semaphore so that
                // another waiting job may proceed.
                val gate = target as Gate
                (argument as Runnable).run()
                gate.semaphore.release()
            }
            6 -> {
                // Stamps the runner's last run time in epoch milliseconds before the stream task
                // starts, so the stamp marks the start of the run rather than its end.
                val runner = target as TimedRunner
                runner.lastRunMillis = Date().time
                (argument as StreamTask).run()
            }
            7 -> {
                // Same pattern as kind 5, but for a LimitedGate.
                val gate = target as LimitedGate
                (argument as Runnable).run()
                gate.semaphore.release()
            }
            8 -> {
                // Installs the resolved provider once; a second call finds the delegate no longer
                // EMPTY and throws. The pending handler is read and cleared in the same lock that
                // sets the delegate. onAvailable is called after the lock is released.
                val provider = target as OptionalProvider
                val resolved = argument as ValueProvider
                if (provider.delegate !== OptionalProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val handler: ProviderHandler = synchronized(provider) {
                    val pending = provider.pendingHandler
                    provider.pendingHandler = null
                    provider.delegate = resolved
                    pending
                }
                handler.onAvailable(resolved)
            }
            9 -> {
                addOrComplete()
            }
            10 -> {
                (target as PendingContinuation).resumeOn(argument as MainDispatcher, Unit)
            }
            11 -> {
                // Sets the thread priority, and the StrictMode policy when one is given, on the
                // thread running this job. Neither is restored afterwards, so the thread keeps
                // them for whatever it runs next.
                val work = target as PriorityWork
                android.os.Process.setThreadPriority(work.priority)
                val policy = work.policy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (argument as Runnable).run()
            }
            12 -> {
                // Same as kind 4, but the result or Exception completes the future held by the
                // FutureHolder rather than a task completion source.
                val callable = target as Callable<*>
                val future: SettableResult = (argument as FutureHolder).future as CallableResult
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            13 -> {
                val runnable = argument as Runnable
                val batch = target as Batch
                val semaphore = batch.semaphore as Semaphore
                // Unlike kinds 5 and 7, the release and scheduleNext sit in finally, so a failing
                // job still frees its permit and lets the batch move on.
                try {
                    runnable.run()
                } finally {
                    semaphore.release()
                    batch.scheduleNext()
                }
            }
            14 -> {
                (target as FontSetter).apply(argument as Typeface)
            }
            15 -> {
                val command = target as Runnable
                val executor = argument as SequentialExecutor
                // The executor's next command is scheduled in finally, so the sequence keeps
                // moving even when this command throws.
                try {
                    command.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            16 -> {
                (target as FlagStore).put(argument as String, false)
            }
            17 -> {
                (target as IntentHandler).handle(argument as Intent)
            }
            18 -> {
                // Mirrors kind 4 with a BackgroundTask: its result or Exception completes the
                // source.
                val completionSource = argument as TaskCompletionSource<Any?>
                val task = target as BackgroundTask
                try {
                    completionSource.setResult(task.execute())
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            19 -> {
                // The entry's key must be a String and its listener a ListSink; the list is
                // delivered under that key.
                val entry = target as ListenerEntry
                (entry.listener as ListSink).onItems(entry.key as String, argument as List<*>)
            }
            20 -> {
                // The holder's itemView must be a LocationPanel, and the update is launched with
                // true as its flag.
                val itemView = (target as RecyclerView.ViewHolder).itemView
                PanelAdapterBase.launchPanelUpdate(itemView as LocationPanel, argument as WeatherCardState, true)
            }
            21 -> {
                // The position is read when the runnable runs, not when it is built. The
                // "animation" payload lets a payload-aware bind update only part of the item. A
                // holder no longer bound reports RecyclerView.NO_POSITION.
                val position = (argument as ForecastViewHolder).bindingAdapterPosition
                (target as ForecastPagingAdapter).notifyItemChanged(position, "animation")
            }
            22 -> {
                // Decides whether a forecast panel shows its body and expand icon. If the body,
                // measured with the title's paint, is wider than the title view, the body is shown
                // and the panel is marked expanded. Otherwise, a panel with no details is made
                // non-expandable.
                val panel = target as ExpandablePanelView
                val binding: GridItemBaseBinding = panel.binding
                val paint: Paint = binding.titleTextview.paint
                val item: ForecastItem = argument as DetailedForecastItem
                val body = item.body
                // A null body measures as an empty string of width 0, so it never counts as
                // overflowing. For example, a 320 px body against a 300 px title expands the
                // panel, while a 280 px body does not.
                val bodyWidth = paint.measureText(body ?: "")
                if (bodyWidth > panel.binding.titleTextview.width) {
                    panel.binding.bodyTextview.text = item.body
                    panel.expanded = true
                } else if (item.details.isEmpty()) {
                    panel.setExpandable(false)
                }
                val bodyTextview: View = panel.binding.bodyTextview
                val text = panel.binding.bodyTextview.text
                // The body view is visible only if it holds non-blank text, including text that
                // was set before this runnable ran.
                bodyTextview.visibility = if (!text.isNullOrBlank()) View.VISIBLE else View.GONE
                val expandIcon: View = panel.binding.expandIcon
                // The icon hides only when the panel can neither expand nor is already expanded.
                expandIcon.visibility = if (!panel.canExpand && !panel.expanded) View.GONE else View.VISIBLE
            }
            23 -> {
                // Creates the performance preferences lazily, once. A null context leaves prefs
                // null, so a later run that has a context can still fill it. Mode 0 is
                // Context.MODE_PRIVATE.
                val holder = target as PrefsHolder
                val context = argument as Context?
                if (holder.prefs == null && context != null) {
                    holder.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            24 -> {
                // Asks the delivery runtime's uploader to send with the queue's context raised to
                // HIGHEST priority. It then counts down the latch, so a thread waiting on it is
                // released whether or not the upload succeeded.
                val queue = target as ReportQueue
                try {
                    val transport: ReportSender = queue.transport
                    val context = (transport.deliveryContext as DeliveryContext).withPriority(DeliveryPriority.HIGHEST)
                    DeliveryRuntime.getInstance().uploader.upload(context, 1)
                } catch (e: Exception) {
                    // upload failures are ignored; the latch is released either way
                }
                (argument as CountDownLatch).countDown()
            }
            25 -> {
                // The metric is built from the builder when the runnable runs, not when it is
                // created, and is logged tagged FOREGROUND_BACKGROUND.
                val trace = target as AppStartTrace
                val metric = (argument as StartupMetricBuilder).build() as StartupMetric
                trace.transportManager.log(metric, AppProcessState.FOREGROUND_BACKGROUND)
            }
            26 -> {
                // Kinds 26 and 27 both pass only the token string to the sink, one taken from an
                // app check result and one from an auth result.
                val token = (argument as AppCheckTokenResult).token
                (target as TokenSink).onTokenChanged(token)
            }
            27 -> {
                val token = (argument as AuthTokenResult).token
                (target as TokenSink).onTokenChanged(token)
            }
            28 -> {
                // Unpacks the queued event so that the dispatcher receives its type and payload
                // separately.
                val dispatcher = target as EventDispatcher
                val event = argument as QueuedEvent
                dispatcher.dispatch(event.type, event.payload)
            }
            else -> {
                // Refreshes the favorites row for the given card state, but only once the fragment
                // is at least CREATED and has a view. viewLifecycleOwner throws
                // IllegalStateException when no view exists; that exception is caught and leaves
                // viewCreated false.
                val fragment = target as LocationsFragment
                var viewCreated = false
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    try {
                        viewCreated = fragment.viewLifecycleOwner.lifecycle.currentState
                            .isAtLeast(Lifecycle.State.INITIALIZED)
                    } catch (e: IllegalStateException) {
                        // the fragment has no view yet
                    }
                }
                if (viewCreated) {
                    val favoritesAdapter: FavoritesAdapter = fragment.mFavoritesAdapter
                    favoritesAdapter.notifyItemChanged(favoritesAdapter.indexOfPanel(argument as WeatherCardState))
                }
            }
        }
    }
}
