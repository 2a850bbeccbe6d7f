/*
 * Bundles many unrelated roles into one class. Each constructor picks a role by storing an integer
 * kind and two untyped slots, primary and secondary, and each method casts those slots to the
 * fixed types its role expects. A method used on an instance built for another role fails with a
 * ClassCastException or NullPointerException, so every caller must pair the constructor with the
 * methods written for it. Only the kind constructor and toString read kind. Some constructors fill
 * or register the slots as they build the instance, and a few methods later mutate what the slots
 * hold, such as the state flow, the LRU store and the token registry.
 */
package app.core

import adapters.DeferredCall
import adapters.FlowView
import analytics.EventListener
import android.app.Application
import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.work.impl.WorkDatabase_Impl
import auth.TokenRequester
import caching.CachedNode
import captcha.CaptchaManager
import clocks.UptimeClock
import clocks.WallClock
import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzae
import com.google.android.gms.internal.firebase_auth_api.zzagt
import com.google.android.gms.internal.firebase_auth_api.zzv
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.internal.zzbu
import com.google.firebase.database.tubesock.WebSocketException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import comparing.SelectorComparator
import config.ConfigCache
import config.ConfigContainer
import connection.ConnectionClient
import connection.SocketCallbacks
import crash.CrashController
import deferred.DeferredValue
import digests.DigestHolder
import drawables.DrawableResource
import events.ErrorInfo
import events.SnapshotSource
import factories.PoolFactory
import fetching.SourceFetchJob
import flows.MutableState
import flows.StateFlows
import framing.FrameWriter
import handlers.CallbackHub
import imaging.HeaderSizeListener
import inject.Provider
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import keys.CacheableKey
import keys.DecodeOptions
import launching.Launchers
import loading.LoadEntry
import mainthread.MainDispatcherHolder
import nodes.ChildKey
import nodes.HashBuilder
import nodes.HashVisitor
import nodes.IndexedNode
import nodes.LeafNode
import nodes.Node
import nodes.ParentNode
import notices.MessageReceiver
import notices.Notifier
import numbers.ProcessedResult
import numbers.Quantity
import numbers.QuantityProcessor
import org.json.JSONException
import panelmodel.Panel
import panels.PanelAdapter
import panels.PanelInsertJob
import persist.Queries
import persist.RunToken
import pools.Pools
import posting.PostTarget
import queries.QueryFactory
import relays.FailureRelay
import relays.SuccessRelay
import reports.ReportFiles
import reports.ReportPersistence
import rollouts.RolloutBuilder
import rollouts.RolloutsState
import scaling.ScaleSpec
import screens.AvailabilityHandler
import screens.ScreenController
import selectors.FieldSelector
import sizing.SizeSpec
import sorting.ListSorter
import stacks.StackTrimmer
import startup.WorkInitializer
import supply.ValueSource
import support.LruStore
import support.TokenSource
import sync.EventTarget
import sync.EventTree
import sync.NodePath
import sync.PendingWrite
import sync.WriteFilter
import text.HexUtil
import tokens.TokenProvider
import transport.EventPipeline
import transport.Schedulers
import transport.UploadWorker
import trimming.FallbackTrimmer

/**
 * kind selects the role and is fixed, while primary and secondary are public and mutable, so other
 * code can reassign the objects a method will cast.
 */
class MultiPurposeHandler(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : MessageReceiver, DataFetcher.DataCallback, SizeSpec, Continuation<Any?, Any?>, QuantityProcessor,
    SuccessContinuation<Any?, Any?>, StackTrimmer, WriteFilter, SocketCallbacks, TokenRequester, ValueSource {

    /**
     * The two values are stored in swapped order, and reversed is never read, so passing false
     * still swaps them.
     */
    constructor(kind: Int, first: Any?, second: Any?, reversed: Boolean) : this(kind, second, first)

    /**
     * flag is never read, so both slots start null whatever is passed.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * secondary holds a Handler bound to the main looper, and primary holds the post target.
     */
    constructor(target: PostTarget) : this(21, target, Handler(Looper.getMainLooper()))

    /**
     * getDependentWorkIds queries the database through primary, and secondary wraps the same
     * database in a DatabaseBinding.
     */
    constructor(database: WorkDatabase_Impl) : this(0, database, DatabaseBinding(database, 0))

    /**
     * Kind 5 gets a cache and a pool, and any other kind gets a state flow. The flow starts at
     * (Int.MIN_VALUE, null), so the first emit publishes (Int.MIN_VALUE + 1, data).
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            5 -> {
                // cachedDigest locks on this store and reads digests from it, with room for 1000
                // entries.
                primary = LruStore(1000L)
                secondary = Pools.synchronizedPool(10, PoolFactory(4))
            }
            else -> {
                val state = StateFlows.create(kotlin.Pair(Int.MIN_VALUE, null))
                primary = state
                secondary = FlowView(state, 0)
            }
        }
    }

    /**
     * trimStackTrace tries the strategies in primary in order, and the FallbackTrimmer in
     * secondary is used only when every strategy leaves the trace too long.
     */
    constructor(strategies: Array<StackTrimmer>) : this(17, strategies, FallbackTrimmer(23))

    constructor(posts: List<*>, hashes: List<*>) : this(29, posts, hashes) {
        // Three hashes need exactly two posts. Any other count throws before the instance exists.
        if (posts.size != hashes.size - 1) {
            throw IllegalArgumentException("Number of posts need to be n-1 for n hashes in CompoundHash")
        }
    }

    /**
     * The reference starts empty, so fetchFromCache answers with a null token until a provider is
     * stored in it.
     */
    constructor(deferred: DeferredValue) : this(19, deferred, AtomicReference<Any?>()) {
        deferred.whenAvailable(AvailabilityHandler(this, 18))
    }

    constructor(context: Context) : this(11, context, null)

    /**
     * The writer goes into primary and the client into secondary, the reverse of the parameter
     * order. Setting the listener makes the writer report back to this instance.
     */
    constructor(client: ConnectionClient, writer: FrameWriter) : this(20, writer, client) {
        writer.listener = this
    }

    /**
     * The fresh Any() is a private lock. acquire, release, releaseAll and containsKey all
     * synchronize on it before touching the registry.
     */
    constructor(registry: TokenRegistry) : this(26, registry, Any())

    /**
     * Both arrays are sized from colors, so stops must have at least as many entries, or indexing
     * throws. Each element must be an Int or a Float, or the cast fails.
     */
    constructor(colors: ArrayList<*>, stops: ArrayList<*>) : this(9, IntArray(colors.size), FloatArray(colors.size)) {
        for (i in 0 until colors.size) {
            (primary as IntArray)[i] = colors[i] as Int
            (secondary as FloatArray)[i] = stops[i] as Float
        }
    }

    /**
     * Two colors are placed at the ends of the range, 0 and 1.
     */
    constructor(startColor: Int, endColor: Int) : this(9, intArrayOf(startColor, endColor), floatArrayOf(0.0f, 1.0f))

    /**
     * The middle color sits halfway, at 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) :
        this(9, intArrayOf(startColor, centerColor, endColor), floatArrayOf(0.0f, 0.5f, 1.0f))

    /**
     * flag is never read. matches uses the excluded write ids and the path.
     */
    constructor(flag: Boolean, writeIds: List<*>, path: NodePath) : this(24, writeIds, path)

    /**
     * Records where the panel currently sits in the adapter, and indexOf yields -1 when the
     * adapter does not hold it.
     */
    constructor(adapter: PanelAdapter, panel: Panel) : this(
        15,
        ArrayList<Pair<Int, Panel>>(1).apply { add(Pair(adapter.panels.indexOf(panel), panel)) },
        adapter
    )

    constructor(adapter: PanelAdapter, panels: List<*>) : this(
        15,
        ArrayList<Pair<Int, Panel>>(panels.size).apply {
            // One (index, panel) pair is recorded per panel, in the order of the given list, and
            // each index is read before anything is inserted.
            for (i in 0 until panels.size) {
                val panel = panels[i] as Panel
                add(Pair(adapter.panels.indexOf(panel), panel))
            }
        },
        adapter
    )

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(source: ImageDecoder.Source, width: Int, height: Int, options: DecodeOptions): DrawableResource {
            // Decodes through a listener built from the requested size and options. Only an
            // animated drawable is accepted, and any other result raises IOException.
            val drawable = ImageDecoder.decodeDrawable(source, HeaderSizeListener(width, height, options))
            if (drawable is AnimatedImageDrawable) return DrawableResource(drawable, 2)
            else throw IOException("Received unexpected drawable type for animated image, failing: $drawable")
        }

        @JvmStatic
        fun computeHash(node: Node, builder: HashBuilder) {
            if (node.isLeaf()) {
                val leaf = node as LeafNode
                builder.beginEntry()
                // The current path is remembered as the last one that added content before the
                // leaf text is appended.
                builder.lastPath = builder.currentPath
                builder.text.append(leaf.hashText(2))
                builder.hasContent = true
                val policy = builder.splitPolicy
                // A range closes once the text passes the threshold, unless the current path
                // starts with ChildKey.MARKER. An empty path always allows closing, so with a
                // threshold of 100, a 101-character text under an empty path ends the range.
                if (builder.text.length > policy.threshold && (builder.pathFor(builder.currentPath).isEmpty() || (builder.pathFor(builder.currentPath).front() != ChildKey.MARKER))) {
                    builder.endRange()
                }
            } else if (node.isEmpty()) throw IllegalArgumentException("Can't calculate hash on empty node!")
            else if (node is ParentNode) node.forEachChild(HashVisitor(builder), true)
            else throw IllegalStateException("Expected children node, but got: $node")
        }
    }

    /**
     * Keeps a write only if its id is not in the excluded list and its path overlaps the target in
     * either direction. For target /a, a write at /a/b matches unless its id is listed.
     */
    override fun matches(item: Any?): Boolean {
        val write = item as PendingWrite
        val writeId = write.writeId
        if (!(primary as List<*>).contains(writeId)) {
            val path = write.path
            val target = secondary as NodePath
            if (path.contains(target) || target.contains(path)) return true
        }
        return false
    }

    fun writeString(s: String) {
        // Locking on the writer keeps frames from concurrent callers from interleaving. The string
        // is encoded with the writer's charset before framing.
        synchronized(primary as FrameWriter) {
            val bytes = s.toByteArray(FrameWriter.CHARSET);
            return (primary as FrameWriter).writeFrame(1.toByte(), bytes)
        }
    }

    fun release(id: WorkRef): RunToken {
        // Synchronizes on the lock object from the registry constructor. A null secondary throws
        // here before the registry is reached.
        synchronized(secondary!!) {
            return (primary as TokenRegistry).release(id)
        }
    }

    /**
     * Sorts the pending pairs, then inserts each non-null panel the adapter does not already hold.
     * Each panel gets the adapter's host, and the adapter is notified at the panel's position
     * after insertion.
     */
    fun insertPanels() {
        val pending = primary as ArrayList<Pair<Int, Panel?>>
        ListSorter.sortWith(pending, SelectorComparator(FieldSelector(9), 2))
        for (panelInfoPair in pending) {
            val panel = panelInfoPair.second
            if (panel != null) {
                val adapter = secondary as PanelAdapter
                if (!adapter.panels.contains(panel)) {
                    panel.host = adapter.host
                    val list = adapter.panels
                    // A recorded index at or past the end appends the panel. With three panels
                    // present and index 5, the panel is added last.
                    if (panelInfoPair.first.toInt() >= list.size) {
                        list.add(panel)
                        adapter.notifyItemInserted(adapter.positionOf(panel))
                    } else {
                        val index = panelInfoPair.first.toInt()
                        if (index > list.size) {
                            list.add(panel)
                        } else {
                            list.add(index, panel)
                        }
                        adapter.notifyItemInserted(adapter.positionOf(panel))
                    }

                    // Stop any running animation on the inserted item, or all of them if it has no holder yet
                    val recyclerView = adapter.recyclerView
                    // A holder is found only when a RecyclerView is attached and the new item
                    // already has one at its position.
                    val currentHolder = if (recyclerView != null) recyclerView.findViewHolderForAdapterPosition(adapter.positionOf(panel)) else null
                    val anim = adapter.recyclerView?.itemAnimator
                    if (anim != null) {
                        if (currentHolder != null) {
                            adapter.recyclerView?.itemAnimator?.endAnimation(currentHolder)
                        } else {
                            adapter.recyclerView?.itemAnimator?.endAnimations()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new instance of kind 28 that shares this instance's secondary node and pairs it
     * with a new CachedNode. This instance is left unchanged.
     */
    fun withOptions(node: IndexedNode, complete: Boolean, filtered: Boolean): MultiPurposeHandler {
        return MultiPurposeHandler(28, CachedNode(node, complete, filtered), secondary as CachedNode)
    }

    override fun recordEvent(status: String?, reason: String?) {
        // A null status passes no error. Otherwise status and reason are combined into ErrorInfo
        // before the tree processes them and the result is raised on the target's queue.
        val error = status?.let { ErrorInfo.of(status, reason) }
        val recordToStore = (primary as EventTree).process(error)
        (secondary as EventTarget).queue.raise(recordToStore)
    }

    /**
     * Borrows a digest holder from the pool in secondary and feeds the key into it. Each digest
     * byte becomes two hex digits, high nibble first, and the holder is returned in finally even
     * when writing or digesting throws.
     */
    fun digest(key: CacheableKey): String {
        val holder: DigestHolder = (secondary as PooledHandler).acquire() as DigestHolder
        try {
            key.writeTo(holder.messageDigest)
            val digested: ByteArray = holder.messageDigest.digest()
            // HexUtil.BUFFER is shared across callers, so it is filled and copied into the String
            // under its own lock.
            synchronized(HexUtil.BUFFER) {
                for (j in digested.indices) {
                    val b = digested[j]
                    // toInt sign-extends, so the masks keep each digit in 0..15. Byte 0x3A gives
                    // HEX_DIGITS[3] then HEX_DIGITS[10], and byte -1 gives index 15 twice.
                    HexUtil.BUFFER[2 * j] = HexUtil.HEX_DIGITS[(b.toInt() and 0xf0) ushr 4]
                    HexUtil.BUFFER[2 * j + 1] = HexUtil.HEX_DIGITS[b.toInt() and 0xf]
                }
                return String(HexUtil.BUFFER)
            }
        } finally {
            (secondary as PooledHandler).release(holder)
        }
    }

    /**
     * originalHeight of -1 (MATCH_PARENT) derives the height from the parent, 0 or -2
     * (WRAP_CONTENT) uses the measured height, and any other value is returned as is.
     */
    override fun computeHeight(): Int {
        val fab = secondary as ExtendedFloatingActionButton
        val height = fab.originalHeight
        val fallback: View = (primary as CallbackHub).target as ExtendedFloatingActionButton
        if (height == -1) {
            return if (fab.parent is View) {
                val containerView = fab.parent as View
                val containerLp = containerView.layoutParams
                if (containerLp != null && containerLp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                    // The container wraps its content, so fall back to the measured height
                    fallback.measuredHeight
                } else {
                    val containerPadding = containerView.paddingTop + containerView.paddingBottom
                    val fabMargins: Int = if (fab.layoutParams is ViewGroup.MarginLayoutParams) {
                        val fabLp = fab.layoutParams as ViewGroup.MarginLayoutParams
                        fabLp.topMargin + fabLp.bottomMargin
                    } else {
                        0 // No margins to subtract
                    }
                    // Example: a parent 200 tall with padding 8 and 8 and margins 16 and 16 gives
                    // 200 - 32 - 16 = 152.
                    containerView.height - fabMargins - containerPadding
                }
            } else {
                fallback.measuredHeight
            }
        } else {
            return if (height == 0 || height == -2) {
                fallback.measuredHeight
            } else height
        }
    }

    /**
     * The collapsed size is the button's end padding, while getExpandedSize uses the start
     * padding.
     */
    override fun getCollapsedSize(): Int {
        return (secondary as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    /**
     * The message is posted first, then the screen is opened with the fragment manager held in
     * secondary.
     */
    override fun reportMessage(message: String) {
        Notifier.post(message)
        (primary as ScreenController).open(secondary as FragmentManager)
    }

    /**
     * Forwards the failure only while this entry is still the job's current load by identity. A
     * superseded load's failure is dropped.
     */
    override fun onLoadFailed(e: Exception) {
        val current = (secondary as SourceFetchJob).currentLoad
        if (current != null && current === (primary as LoadEntry?)) {
            val job = secondary as SourceFetchJob
            val entry = primary as LoadEntry
            val fetcher = entry.fetcher
            job.callback.onFetchFailed(job.originalKey, e, fetcher, fetcher.getDataSource())
        }
    }

    /**
     * With no provider yet, the callback gets null at once. Otherwise the token fetch's success
     * and failure are relayed to the same callback.
     */
    override fun fetchFromCache(forceRefresh: Boolean, callback: TokenCallback) {
        val provider = ((secondary as AtomicReference<*>).get() as TokenProvider?)

        if (provider != null) {
            (provider as TokenSource)
                .fetchToken(forceRefresh)
                .addOnSuccessListener(SuccessRelay(callback, 0))
                .addOnFailureListener(FailureRelay(callback, 0))
        } else callback.onToken(null)

    }

    /**
     * Each call builds a new pipeline and asks the provider for a worker again, so nothing is
     * reused between calls.
     */
    override fun get(): EventPipeline {
        return EventPipeline(
            WallClock(11),
            UptimeClock(11),
            Schedulers.DEFAULT,
            (primary as Provider).get() as UploadWorker,
            secondary as WorkInitializer
        )
    }

    /**
     * A parent that wraps its width, or no View parent at all, defers to the hub. Otherwise the
     * width is the parent width minus horizontal margins and padding, so 300 - (10 + 10) - (4 + 4)
     * = 272.
     */
    override fun computeWidth(): Int {
        var widthFromParent = 0
        val fab: View = secondary as ExtendedFloatingActionButton
        if (fab.parent is View) {
            val containerView = fab.parent as View
            val containerLp = containerView.layoutParams
            if (containerLp != null && containerLp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
                widthFromParent = (primary as CallbackHub).computeWidth()
            } else {
                val containerPadding = containerView.paddingLeft + containerView.paddingRight
                val fabMargins = if (fab.layoutParams is ViewGroup.MarginLayoutParams) {
                    val mlp = (fab.layoutParams as ViewGroup.MarginLayoutParams)
                    mlp.leftMargin + mlp.rightMargin
                } else {
                    0
                }
                widthFromParent = containerView.width - fabMargins - containerPadding
            }
        } else {
            widthFromParent = (primary as CallbackHub).computeWidth()
        }
        return widthFromParent
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        // Width always fills the parent, and an originalHeight of 0 becomes WRAP_CONTENT.
        return ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, if((secondary as ExtendedFloatingActionButton).originalHeight==0) ViewGroup.LayoutParams.WRAP_CONTENT else (secondary as ExtendedFloatingActionButton).originalHeight)
    }

    /**
     * Ignored unless this entry is still the current load. Non-null data from a cacheable source
     * is stored on the job and rescheduled instead of delivered, while everything else, null data
     * included, goes straight to onFetchReady.
     */
    override fun onDataReady(data: Any?) {
        val current = (secondary as SourceFetchJob).currentLoad
        if (current != null && current === (primary as LoadEntry?)) {
            val job = secondary as SourceFetchJob
            val entry = primary as LoadEntry
            val policy = job.helper.cachePolicy
            if (data != null && policy.isCacheable(entry.fetcher.getDataSource())) {
                job.pendingData = data
                job.callback.reschedule(2)
                return
            }
            job.callback.onFetchReady(entry.sourceKey, data, entry.fetcher, entry.fetcher.getDataSource(), job.originalKey)
        }
    }

    fun containsKey(id: WorkRef): Boolean {
        synchronized(secondary!!) {
            return (primary as TokenRegistry).tokens.containsKey(id)
        }
    }

    /**
     * Traces of 1024 elements or fewer are returned unchanged.
     */
    override fun trimStackTrace(element: Array<StackTraceElement>): Array<StackTraceElement> {
        if (element.size <= 1024) return element
        val strategies = primary as Array<StackTrimmer>
        var current: Array<StackTraceElement> = element
        // Each strategy in turn, until one is short enough, is given the untrimmed trace
        for (i in strategies.indices) {
            val strategy = strategies[i]
            if (current.size <= 1024) break
            // Each strategy is handed the original trace, not the previous result, and the loop
            // stops at the first result of 1024 or fewer.
            current = strategy.trimStackTrace(element)
        }
        // Also runs when the strategy array is empty, in which case the fallback receives the
        // original trace.
        if (current.size > 1024) {
            return (secondary as FallbackTrimmer).trimStackTrace(current)
        }
        return current
    }

    override fun getExpandedSize(): Int {
        return (secondary as ExtendedFloatingActionButton).extendedPaddingStart
    }

    operator fun invoke() {
        // An empty pending list launches nothing.
        if ((primary as ArrayList<*>).isEmpty()) {
            return
        }
        val adapter = secondary as PanelAdapter
        // The insert job runs on the adapter's scope with the immediate main dispatcher, so
        // insertion happens on the main thread.
        Launchers.launch(adapter.scope, MainDispatcherHolder.dispatcher.immediate, null, PanelInsertJob(this, adapter, null), 2)
    }

    @Throws(FirebaseRemoteConfigClientException::class)
    fun toRolloutsState(container: ConfigContainer): RolloutsState {
        // Every rollout entry becomes one state entry, and any JSONException inside the loop is
        // rethrown wrapped in FirebaseRemoteConfigClientException.
        val rollouts = container.rollouts
        val templateVersion = container.templateVersion
        val set = HashSet<Any?>()
        var i = 0
        while (i < rollouts.length()) {
            try {
                val jsonObject = rollouts.getJSONObject(i)
                val rolloutId = jsonObject.getString("rolloutId")
                val keys = jsonObject.getJSONArray("affectedParameterKeys")
                if (keys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, keys
                        )
                    )
                }
                // Only the first affected key is used, and an entry with no keys gets an empty
                // parameter key.
                val parameterKey = keys.optString(0, "")
                val active = (primary as ConfigCache).current()
                var fallback: String? = null
                var value: String?
                if (active != null) {
                    value = try {
                        active.configs.getString(parameterKey)
                    } catch (e: JSONException) {
                        null
                    }
                } else {
                    value = null
                }
                if (value == null) {
                    val defaults = (secondary as ConfigCache).current()
                    if (defaults != null) {
                        try {
                            fallback = defaults.configs.getString(parameterKey)
                        } catch (e: JSONException) {
                        }
                    }
                    // The active config wins, then the defaults, then an empty string. A key
                    // missing from active but present in defaults takes the defaults' value.
                    value = if (fallback != null) fallback else ""
                }
                val builder = RolloutBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = jsonObject.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = value
                builder.templateVersion = templateVersion
                builder.setMask = builder.setMask or 1
                set.add(builder.build())
                // i advances only after an entry is added. A parse error leaves through the
                // wrapped throw, so the loop cannot spin on a bad entry.
                i++
            } catch (e: JSONException) {
                throw FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return RolloutsState(set)
    }

    fun completeNode(): Node? {
        val cached = secondary as CachedNode
        // Returns the node only when the cache marks it complete, and null otherwise.
        if (cached.complete) {
            return cached.indexed.node
        }
        return null
    }

    override fun transformPoint(viewPoint: Quantity): ProcessedResult {
        // The delegate sees the point before it is changed, and the returned result comes from
        // that call. The magnitude and factor are then applied to viewPoint in place.
        val result = (secondary as QuantityProcessor).transformPoint(viewPoint)
        val scale = (primary as ScaleSpec)
        viewPoint.adjustMagnitude(scale.magnitude)
        val factor = scale.factor
        // Special values keep their magnitude adjustment but are not multiplied by the factor.
        if (factor != null && !viewPoint.isSpecial()) {
            viewPoint.setValue(viewPoint.toBigDecimal().multiply(factor))
        }
        return result
    }

    fun getDependentWorkIds(prerequisiteId: String): ArrayList<String> {
        // The prerequisite id is bound to the single placeholder, and a prerequisite with no
        // dependents yields an empty list.
        val statement = QueryFactory.acquire(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?")
        statement.bindString(1, prerequisiteId)
        (primary as WorkDatabase_Impl).checkAccess()
        val cursor = Queries.query(primary as WorkDatabase_Impl, statement, false)
        try {
            val ids = java.util.ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0))
            }
            return ids
        } finally {
            cursor.close()
            statement.release()
        }
    }

    fun cachedDigest(key: CacheableKey): String {
        var result: String? = null
        // The lookup and the store each hold the lock, but digest runs between them without it. On
        // a miss, two threads may both compute and both put a value for the same key.
        synchronized(primary as LruStore) {
            result = (primary as LruStore).get(key) as String?
        }
        // The value is put back even on a hit, refreshing the entry with the same string.
        val computed: String = result ?: this.digest(key)
        synchronized(primary as LruStore) {
            (primary as LruStore).put(key, computed)
            return computed
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // A failed task becomes a failed task carrying the original message. checkNotNull throws
        // instead when the exception or its message is null.
        if (!task.isSuccessful) return Tasks.forException<Any?>(zzbu(Preconditions.checkNotNull(Preconditions.checkNotNull(task.exception).message)))
        val result = task.result as zzagt
        val siteKey = result.zza()
        return if (zzae.zzc(siteKey)) {
            Tasks.forException<Any?>(
                zzbu("No Recaptcha Enterprise siteKey configured for tenant/project ${primary as String}")
            )
        } else {
            // The site key is expected to have four '/'-separated parts; the last one is used.
            val siteKeySections: List<String> = zzv.zza('/').zza((siteKey as CharSequence))
            // Only a key with exactly four sections is accepted, and the last one is used.
            // "a/b/c/d" yields "d", while "a/b" yields the invalid-format failure.
            val recaptchaSiteKey: String? = if (siteKeySections.size != 4) {
                null
            } else {
                siteKeySections[3]
            }

            if (TextUtils.isEmpty(recaptchaSiteKey)) {
                Tasks.forException<Any?>(Exception("Invalid siteKey format $siteKey"))
            } else {
                if (Log.isLoggable("RecaptchaHandler", Log.INFO))
                    Log.i("RecaptchaHandler", "Successfully obtained site key for tenant ${primary as String}")
                val manager = secondary as CaptchaManager
                val app = manager.app as platform.AppInstance
                app.ensureAlive()
                val application = app.context as Application
                val recaptchaTaskClient: Task<RecaptchaTasksClient> =
                    Recaptcha.fetchTaskClient(application, recaptchaSiteKey!!)
                // The config and the client task are stored together under the manager's lock,
                // with the client keyed by the tenant string in primary.
                synchronized((secondary as CaptchaManager).lock) {
                    (secondary as CaptchaManager).config = result
                    // Cache the client task for the tenant
                    ((secondary as CaptchaManager).clients as HashMap<String, Any?>).put(
                        primary as String,
                        recaptchaTaskClient
                    )
                }
                // Returns the still-pending client task, so the chained caller waits for the
                // client itself.
                recaptchaTaskClient
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            // Only kind 18 formats a snapshot, and every other kind uses the default object
            // string.
            18 -> {
                val prefix = StringBuilder("DataSnapshot { key = ")
                val key = (secondary as SnapshotSource).path
                // An empty path prints null as the key. Otherwise the name of the path's front is
                // printed.
                prefix
                    .append(if (key.isEmpty()) null else key.front().name)
                    .append(", value = ")
                    .append((primary as IndexedNode).node.toValue(true))
                    .append(" }")
                    .toString()
            }
            else -> super.toString()
        }
    }

    /**
     * The error is handled later on the client's executor rather than on the thread that reported
     * it.
     */
    fun onWebSocketError(error: WebSocketException) {
        (secondary as ConnectionClient).executor.execute(DeferredCall(15, this, error))
    }

    fun onMessageReceived(id: Int, bundle: Bundle?) {
        // The message is built on every call, even when verbose logging is off.
        val message = String.format(Locale.US, "Analytics listener received message. ID: %d, Extras: %s", id, bundle)
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }

        // A null bundle, or one without a name, is logged and then ignored.
        if (bundle == null) return
        val name = bundle.getString("name")
        if (name != null) {
            // Missing params become an empty Bundle, so origin is null and the event goes to
            // secondary. Only the origin "clx" is routed to primary.
            val params = bundle.getBundle("params") ?: Bundle()
            val origin = params.getString("_o")
            val analyticsListener: EventListener? = if ("clx" == origin) {
                primary as PooledHandler?
            } else {
                secondary as EventForwarder?
            }
            analyticsListener?.onEvent(params, name)
        }
    }

    fun acquire(id: WorkRef): RunToken {
        // Uses the same lock as release and containsKey, so acquiring and releasing never overlap.
        synchronized(secondary!!) {
            return (primary as TokenRegistry).acquire(id)
        }
    }

    fun releaseAll(workSpecId: String): List<*> {
        // Releases every token for the work spec under the shared lock and returns what the
        // registry returns.
        synchronized(secondary!!) {
            return (primary as TokenRegistry).releaseAll(workSpecId)
        }
    }

    fun emit(data: Any) {
        val state = primary as MutableState
        // The counter rises on each emit, so equal data still produces a new state. Past
        // Int.MAX_VALUE it wraps to Int.MIN_VALUE.
        val pair = kotlin.Pair((((state.current() as kotlin.Pair<*, *>).first as Number).toInt() + 1), data)
        state.updateState(null, pair)
    }

    override fun then(result: Any?): Task<Any?> {
        val send = result as Boolean
        val controller = secondary as CrashController
        // A false result deletes cached reports from the report root and the open, priority and
        // native directories. It then completes the report-action task with null and returns an
        // already finished task.
        if (!send) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val filter = CrashController.REPORT_FILTER
            for (file in ReportFiles.listOrEmpty((controller.fileStore.root as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val files = (controller.reporting.persistence as ReportPersistence).files
            ReportPersistence.deleteAll(ReportFiles.listOrEmpty((files.openReportsDir as File).listFiles()))
            ReportPersistence.deleteAll(ReportFiles.listOrEmpty((files.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteAll(ReportFiles.listOrEmpty((files.nativeReportsDir as File).listFiles()))
            controller.reportActionTask.trySetResult(null)
            return Tasks.forResult(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val gate = controller.collectionGate
        if (!send) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (gate.grantSource as TaskCompletionSource<Any?>).trySetResult(null)
        val executor = controller.workers.common
        val continuation = CallbackHub(this, 15)
        // The continuation runs only if the task in primary succeeds, on the common worker
        // executor.
        return (primary as Task<Any?>).onSuccessTask(executor, continuation)
    }
}
