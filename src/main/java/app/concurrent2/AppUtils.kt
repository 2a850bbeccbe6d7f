/*
 * Static helpers used across the app, mostly in the companion object, with an abstract base whose
 * subclasses supply start and stop hooks. The helpers bind weather values to views, read streams
 * fully, map hourly point forecasts into `HourlyForecastResponse`, check purchase bundles, await
 * Play services tasks from coroutines, check location permissions, and turn auth error strings
 * into `Status` values. The server-value helpers form one chain: `createTimestampMap` builds the
 * map that `resolveServerValues` passes down through `resolveServerValueNode` and
 * `resolveServerValue`. Other call pairs are `readStreamBytes` with `joinChunks` and `parseStatus`
 * with `statusFromCode`. The only shared mutable state is `tempNames`.
 */
package app.concurrent2

import alerts.WeatherAlert
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.ContextCompat
import app.resources.StringIds
import app.weather.callbacks.FutureResolver
import billing.BillingResult
import billing.BillingResults
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.play_billing.BillingHelper
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.Utils
import com.google.firebase.database.DatabaseException
import com.google.protobuf.Timestamp
import com.lanrarel.common.controls.WeatherDetailsType
import com.lanrarel.simpleweather.R
import com.lanrarel.weather_api.nws.points.HourlyPointsResponse
import com.lanrarel.weather_api.nws.points.PointsResponse
import core.CompoundWrite
import core.Path
import core.ServerValueChildVisitor
import core.SyncTree
import details.DetailValue
import firestore.Value
import forecast.HourlyForecastPeriod
import forecast.HourlyForecastResponse
import holders.ValueHolder
import impl.WorkContinuationImpl
import impl.WorkManagerImpl
import java.io.InputStream
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine
import listeners.AlertClickListener
import network.NetworkRequestCompat
import providers.ValueProvider
import results.BillingResultPair
import snapshot.ChildKey
import snapshot.ChildrenNode
import snapshot.DeferredValueNode
import snapshot.DoubleNode
import snapshot.EmptyNode
import snapshot.LongNode
import snapshot.Node
import snapshot.StringNode
import tasks.DirectExecutor
import timezone.TimeZoneCompat
import units.ConversionMethods
import utilities.Clock
import utilities.ImmutableTree
import java.io.IOException
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.zone.ZoneRulesException
import java.util.ArrayDeque
import java.util.Collections
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Base class whose subclasses must implement `onStart`/`onStop`; the other open members default to
 * unsupported, null or no-op.
 */
abstract class AppUtils {
    abstract fun onStart()
    abstract fun onStop()

    /**
     * Defaults to false, so a subclass must override it to report support.
     */
    open val isSupported: Boolean
        get() = false

    /**
     * Wraps the single request in a list and enqueues it through a new `WorkContinuationImpl`. The
     * cast of `this` to `WorkManagerImpl` throws `ClassCastException` for any other subclass that
     * does not override this method.
     */
    open fun enqueue(request: WorkRequest) {
        val requests = listOf(request)
        val workManager = this as WorkManagerImpl
        if (requests.isEmpty()) {
            throw IllegalArgumentException("enqueue needs at least one WorkRequest.")
        }
        WorkContinuationImpl(workManager, null, 2, requests, null).enqueue()
    }

    open fun getTitle(): String? = null

    open fun getSummary(): String? = null

    open fun onReset() {}

    companion object {
        /**
         * Process-wide mutable array shared by all callers; it stays null until some code assigns
         * it.
         */
        @JvmField
        var tempNames: Array<String>? = null

        @JvmStatic
        fun setViewTag(view: View, owner: OnBackPressedDispatcherOwner?) {
            // Stores the owner under a fixed view tag id, so reading it back needs the same id;
            // passing null clears the tag.
            view.setTag(2131428289, owner)
        }

        @JvmStatic
        fun setFeelsLikeText(
            textView: TextView,
            details: LinkedHashMap<WeatherDetailsType, DetailValue>?
        ) {
            // Tracks whether a value was bound, so every path that did not set text hides the
            // view.
            var shown = false
            if (details != null && details.containsKey(WeatherDetailsType.FEELSLIKE)) {
                val feelsLike = details.get(WeatherDetailsType.FEELSLIKE)
                if (feelsLike != null) {
                    // Formats the value and its label through the `text_label_value` string
                    // resource; the value's `toString()` is used as-is, with no unit conversion
                    // here.
                    textView.setText(
                        textView.context.getString(
                            R.string.text_label_value, feelsLike.value.toString(), feelsLike.label
                        )
                    )
                    textView.visibility = View.VISIBLE
                    shown = true
                }
            }
            // A null map, a missing key or a null entry all collapse the view with GONE rather
            // than leaving stale text visible.
            if (!shown) textView.visibility = View.GONE
        }

        @JvmStatic
        fun setTemperatureColor(textView: TextView, temp: String?) {
            // Stays null unless the cleaned text parses as a float, and null selects the default
            // color below.
            var tempValue: Float? = null
            // Blank input becomes an empty string, which later fails to parse and so falls back to
            // the default color.
            val tempStr: String? = if (temp != null) {
                if (TextUtils.isEmpty(temp) || temp.isBlank()) {
                    ""
                } else {
                    "[^\\d.-]".toRegex().replace(temp, "").trim().toString()
                }
            } else null

            if (tempStr != null) {
                // Returns null for unparsable leftovers such as "" or "--", instead of throwing.
                tempValue = tempStr.toFloatOrNull()
            }

            if (tempValue != null) {
                // Celsius values are converted so the color is always picked on the Fahrenheit scale
                textView.setTextColor(
                    Utils.getFahrenheitTextColor(
                        if (temp != null && temp.endsWith("C", false)) {
                            // The suffix check runs on the raw string and is case-sensitive, so
                            // "-3°C" is converted (to 26.6) while "-3°c" is treated as Fahrenheit.
                            ConversionMethods.celsiusToFahrenheit(tempValue)
                        } else {
                            tempValue
                        }
                    )
                )
            } else {
                // Used whenever no number could be extracted, including for null input.
                textView.setTextColor(textView.context.getColor(R.color.temperature_default))
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readStreamBytes(inputStream: InputStream): ByteArray {
            // Upper bound on the total bytes returned; reaching it triggers the end-of-stream
            // probe after the loop.
            val MAX_SIZE: Int = Int.MAX_VALUE - 8

            // With these constants the expression evaluates to 128, so the first chunk is 128
            // bytes.
            val defaultBufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2))

            // Holds the filled chunks in read order; 20 is only the starting capacity, and the
            // deque grows past it.
            val buffers =
                ArrayDeque<ByteArray>(20)

            var initialBufferSize = defaultBufferSize
            var totalSize = 0
            // Each pass allocates one chunk and fills it completely before allocating the next.
            // Chunk sizes grow 128, 512, 2048, 8192, 16384, and so on.
            while (totalSize < MAX_SIZE) {
                // Clamps the chunk so the running total can never exceed `MAX_SIZE`.
                var bufferSize = Math.min(initialBufferSize, MAX_SIZE - totalSize)
                val buffer = ByteArray(bufferSize)
                buffers.add(buffer)
                while (bufferSize > 0) {
                    // Reads into the unfilled tail of the current chunk; `bufferSize` counts the
                    // bytes still missing.
                    val readLen = inputStream.read(buffer, buffer.size - bufferSize, bufferSize)
                    if (readLen == -1) {
                        // At end of stream, only `totalSize` bytes are meaningful, so the partly
                        // filled last chunk is trimmed by `joinChunks`.
                        return joinChunks(buffers, totalSize)
                    }
                    bufferSize -= readLen
                    totalSize += readLen
                }

                // increase buffer size by 4 times for small arrays and 2 times for larger ones
                val newInitialBufferSize =
                    if (initialBufferSize < 4096) initialBufferSize * 4 else initialBufferSize * 2
                if (newInitialBufferSize < initialBufferSize) {
                    // overflow
                    initialBufferSize = Int.MAX_VALUE
                } else {
                    initialBufferSize = newInitialBufferSize
                }
            }
            // The loop exits only when exactly `MAX_SIZE` bytes were read, so one extra byte read
            // decides between a full result and an error.
            if (inputStream.read() == -1) {
                // *exactly* MAX_SIZE was read and this is the end of stream
                return joinChunks(buffers, MAX_SIZE)
            } else {
                // Signals that more than `MAX_SIZE` bytes are available; the bytes read so far are
                // discarded.
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
        }

        @JvmStatic
        fun joinChunks(bufs: ArrayDeque<ByteArray>, totalSize: Int): ByteArray {
            // An empty deque yields an empty array. `readStreamBytes` always adds a chunk before
            // reading, so it never passes an empty deque.
            if (bufs.isEmpty()) return ByteArray(0)
            var first = bufs.remove()
            // Fast path: a single chunk that exactly matches the total is returned without
            // copying.
            if (first.size == totalSize) return first

            var remaining = totalSize - first.size
            // Grows or truncates the first chunk to the final size, keeping its bytes as the
            // prefix. For example, with chunks of 128 and 512 bytes and a total of 300, this gives
            // a 300-byte array with 172 bytes left to copy.
            first = first.copyOf(totalSize)
            var copyFrom = totalSize - remaining
            // Takes chunks in read order and copies only as many bytes as remain, which ignores
            // the unused tail of the last chunk.
            while (remaining > 0) {
                val next = bufs.remove()
                val copyLen = Math.min(remaining, next.size)
                System.arraycopy(next, 0, first, copyFrom, copyLen)
                copyFrom += copyLen
                remaining -= copyLen
            }
            return first
        }

        @JvmStatic
        fun createHourlyForecastResponse(
            response: HourlyPointsResponse,
            pointsResponse: PointsResponse
        ): HourlyForecastResponse {
            val hourFormatter = DateTimeFormatter.ofPattern("h a")
            val dayFormatter = DateTimeFormatter.ofPattern("eeee", Locale.US)
            val forecast = HourlyForecastResponse()
            // Copies the feed's update time as the creation date; it is not a local timestamp.
            forecast.creationDate = response.updated
            // A null `periods` list leaves `forecast.periods` null rather than empty.
            forecast.periods = response.periods?.map { item ->
                val period = HourlyForecastPeriod()
                // Keeps the offset from the feed, so formatted hours are in the location's local
                // time. A period without a start time throws here.
                val time = ZonedDateTime.parse(item.startTime!!)
                period.time = listOf(time.format(hourFormatter).lowercase(Locale.ROOT))
                // Epoch seconds stored as a decimal string, matching the string-list shape of the
                // other fields.
                period.unixtime = listOf(time.toInstant().epochSecond.toString())
                val name = item.name
                // A blank or missing name is replaced by the weekday, plus " Night" only when
                // `isDaytime` is explicitly false; a null `isDaytime` gives just the weekday, such
                // as "Monday".
                period.periodName = if (name != null && !name.isBlank()) {
                    item.name
                } else {
                    dayFormatter.format(time) + (if (item.isDaytime == false) " Night" else "")
                }
                // Each field is a one-element list; fields this feed does not supply hold a single
                // null entry.
                period.windChill = listOf(null)
                period.cloudAmount = listOf(null)
                // Nullable chain: a missing probability or value yields `listOf(null)` instead of
                // the string "null".
                period.pop = listOf(item.probabilityOfPrecipitation?.value?.toString())
                period.iconLink = listOf(item.icon)
                period.relativeHumidity = listOf(item.relativeHumidity?.value?.toString())
                period.temperature = listOf(item.temperature?.toString())
                period.weather = listOf(item.shortForecast)
                // The direction string is converted through `Utils.getWindDirection` before being
                // stringified; a null direction stays null.
                period.windDirection = listOf(item.windDirection?.let { Utils.getWindDirection(it).toString() })
                // Keeps the text before the first " mph"; for example "10 mph" becomes "10" and "5
                // to 15 mph" becomes "5 to 15".
                period.windSpeed = listOf(item.windSpeed?.split(" mph")?.first())
                period.windGust = listOf(null)
                period
            }
            return forecast
        }

        @JvmStatic
        fun checkPurchasesResponse(bundle: Bundle?, methodName: String): BillingResultPair {
            // Shared result returned for every malformed-bundle path below; only a nonzero
            // response code returns a result built from the bundle.
            val internalError = BillingResults.INTERNAL_ERROR
            // A null bundle is reported as an internal error; each failure path uses its own first
            // number in `BillingResultPair`.
            if (bundle == null) {
                BillingHelper.logWarn("BillingClient", "$methodName got null owned items list")
                return BillingResultPair(54, 15, internalError)
            }
            // The response code and debug message are read before the payload checks, so a failed
            // call is reported with the service's own code and message.
            val responseCode = BillingHelper.getResponseCodeFromBundle(bundle, "BillingClient")
            val debugMessage = BillingHelper.getDebugMessageFromBundle(bundle, "BillingClient")
            val builder = BillingResult.newBuilder()
            builder.responseCode = responseCode
            builder.debugMessage = debugMessage
            val result = builder.build()
            // Any nonzero code stops here, even if the purchase lists are present.
            if (responseCode != 0) {
                BillingHelper.logWarn("BillingClient", "$methodName failed. Response code: $responseCode")
                return BillingResultPair(23, 15, result)
            }
            // All three keys must exist. A missing key goes to the fallback at the end, while a
            // present key whose list reads back as null gets its own error below.
            if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") && bundle.containsKey("INAPP_PURCHASE_DATA_LIST")
                && bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")
            ) {
                val skus = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
                val purchases = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
                val signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
                // Checked in a fixed order (SKUs, purchases, signatures), so only the first null
                // list is reported. The list contents are not inspected.
                if (skus == null) {
                    BillingHelper.logWarn("BillingClient", "Bundle returned from $methodName contains null SKUs list.")
                    return BillingResultPair(56, 15, internalError)
                }
                if (purchases == null) {
                    BillingHelper.logWarn("BillingClient", "Bundle returned from $methodName contains null purchases list.")
                    return BillingResultPair(57, 15, internalError)
                }
                if (signatures == null) {
                    BillingHelper.logWarn("BillingClient", "Bundle returned from $methodName contains null signatures list.")
                    return BillingResultPair(58, 15, internalError)
                }
                // Success only means the bundle had a usable shape; the lists are not returned
                // from here.
                return BillingResultPair(1, 15, BillingResults.OK)
            }
            // Reached when any of the three required keys is absent.
            BillingHelper.logWarn("BillingClient", "Bundle returned from $methodName doesn't contain required fields.")
            return BillingResultPair(55, 15, internalError)
        }

        @JvmStatic
        suspend fun <T> await(task: Task<T>, cancellationTokenSource: CancellationTokenSource?): T {
            // Fast path that avoids suspending: a finished task rethrows its exception, turns
            // cancellation into `CancellationException`, or returns its result.
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            // Suspends until the listener below fires. `DirectExecutor` runs the listener on the
            // thread that completes the task.
            return suspendCancellableCoroutine { cont ->
                task.addOnCompleteListener(DirectExecutor.INSTANCE) { completedTask ->
                    val exception = completedTask.exception
                    if (exception == null) {
                        // A cancelled task cancels the coroutine, so the caller sees
                        // `CancellationException`, as in the fast path.
                        if (completedTask.isCanceled) {
                            cont.cancel()
                        } else {
                            cont.resume(completedTask.result)
                        }
                    } else {
                        cont.resumeWithException(exception)
                    }
                }
                // Links coroutine cancellation back to the task through its token source; without
                // a source, cancelling the coroutine leaves the task running.
                if (cancellationTokenSource != null) {
                    cont.invokeOnCancellation { cancellationTokenSource.cancel() }
                }
            }
        }

        @JvmStatic
        fun hasLocationPermission(context: Context): Boolean {
            // Either fine or coarse location is enough to return true.
            return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun hasBackgroundLocationPermission(context: Context): Boolean {
            // Background location became a separate runtime permission in Android 10 (Q), so
            // earlier versions treat it as granted.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            } else true
        }

        @JvmStatic
        fun getLocationRationale(context: Context): String {
            // From Android 11 (R) the rationale string takes the system's label for the background
            // permission option as a format argument; earlier versions use an argument-free
            // string.
            val rationale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.getString(
                    getLocationRationaleResId(context),
                    context.packageManager.backgroundPermissionOptionLabel
                )
            } else {
                context.getString(
                    getLocationRationaleResId(context)
                )
            }
            return rationale
        }

        @JvmStatic
        fun getLocationRationaleResId(context: Context): Int {
            // Masks `uiMode` down to the UI type bits to detect a watch, which selects the wear
            // variant of the string.
            val isWatch: Boolean = (context.resources.configuration.uiMode and
                Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_WATCH
            // Must pick the same API split as `getLocationRationale`, because only the R+
            // resources expect the format argument.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (isWatch) StringIds.wear_bg_location_permission_rationale_settings else StringIds.bg_location_permission_rationale_settings
            } else {
                if (isWatch) StringIds.wear_bg_location_permission_rationale else StringIds.bg_location_permission_rationale
            }
        }

        @JvmStatic
        fun resolveServerValues(
            write: CompoundWrite,
            syncTree: SyncTree,
            path: Path,
            map: HashMap<String, Any?>
        ): CompoundWrite {
            // Rebuilds the write from scratch, so an empty write tree returns
            // `CompoundWrite.EMPTY`.
            var children: CompoundWrite = CompoundWrite.EMPTY
            for ((childPath: Path, node: Node) in write.writeTree) {
                // Each write gets a ValueProvider rooted at path plus that write's own path. An
                // empty write tree yields CompoundWrite.EMPTY.
                val childData: ValueProvider = ValueProvider(
                    22, syncTree, path.child(childPath)
                )
                // `map` carries server-side placeholder values, such as the one from
                // `createTimestampMap`, down to each leaf.
                val childNode: Node = resolveServerValueNode(node, childData, map)
                // Writes keep their original relative paths, so only values change, never the
                // tree's layout.
                children = children.addWrite(childPath, childNode)
            }
            return children
        }

        @JvmStatic
        fun resolveServerValueNode(
            node: Node, mutableData: ValueProvider, map: HashMap<String, Any?>
        ): Node {
            // Resolves the priority as well as the value, because a priority can itself be a
            // server-value placeholder.
            val priority = node.priority.value
            val resolvedPriority = resolveServerValue(priority, mutableData.getImmediateChild(ChildKey.fromString(".priority")), map)
            if (node.isLeafNode) {
                val resolvedValue = resolveServerValue(node.value, mutableData, map)
                // When neither value nor priority changed, the original node is returned so
                // unchanged leaves are not reallocated.
                if (resolvedValue == node.value) {
                    var samePriority = false
                    // Identity check first covers both-null; otherwise equality applies only when
                    // both sides are non-null, so a null on one side alone counts as changed.
                    if (resolvedPriority === priority) {
                        samePriority = true
                    } else if (resolvedPriority != null && priority != null) {
                        samePriority = resolvedPriority == priority
                    }
                    if (samePriority) {
                        return node
                    }
                }
                // Builds a fresh leaf from the resolved value; `parseNode` rejects priorities of
                // an invalid type.
                return Utils.nodeFromJson(resolvedValue, parseNode(resolvedPriority))
            }
            // Non-empty, non-leaf nodes are treated as `ChildrenNode`; empty nodes fall through
            // and are returned untouched.
            if (!node.isEmpty) {
                val childrenNode = node as ChildrenNode
                // The holder is a mutable box that the visitor updates as it replaces resolved
                // children, so the final tree is read back from `holder.value`.
                val holder = ValueHolder(8)
                holder.value = childrenNode
                // Visits the children in forward order; the `false` flag selects that direction.
                childrenNode.forEachChild(ServerValueChildVisitor(mutableData, map, holder), false)
                if ((holder.value as Node).priority != resolvedPriority) {
                    return (holder.value as Node).updatePriority(parseNode(resolvedPriority))
                }
                return holder.value as Node
            }
            return node
        }

        @JvmStatic
        fun parseNode(value: Any?): Node {
            // Converts the raw value with an empty priority, so only the node's own type is
            // checked below.
            var node: Node =
                Utils.nodeFromJson(value, EmptyNode.EMPTY)
            // Integer priorities are stored as doubles, so 5L becomes 5.0.
            if (node is LongNode) {
                node = DoubleNode(
                    node.longValue.toDouble(), EmptyNode.EMPTY
                )
            }
            // Only an empty node or a double, string or deferred node passes; any other shape,
            // such as a boolean or a map, throws `DatabaseException`.
            if (!isEmptyNode(node)) {
                throw DatabaseException("Node contains invalid priority: Must be a string, double, ServerValue, or null")
            }
            return node
        }

        @JvmStatic
        fun resolveServerValue(
            value: Any?,
            mutableData: ValueProvider,
            map: HashMap<String, Any?>
        ): Any? {
            // Only maps can be placeholders; every other value passes through unchanged.
            if (value !is Map<*, *>) {
                return value
            }
            // A map without ".sv" is returned as-is, and so is an ".sv" whose kind is not
            // recognised.
            if (value.containsKey(".sv")) {
                val serverValue = value.get(".sv")
                var resolvedValue: Any? = null
                if (serverValue is String) {
                    // The "timestamp" placeholder resolves only when the map holds that key, as
                    // the map from `createTimestampMap` does.
                    if ("timestamp" == serverValue && map.containsKey(serverValue)) {
                        resolvedValue = map[serverValue]
                    }
                } else if (serverValue is Map<*, *>) {
                    // An increment holding a non-numeric delta leaves `resolvedValue` null, so the
                    // placeholder map is returned unchanged.
                    if (serverValue.containsKey("increment")) {
                        val delta = serverValue.get("increment")
                        if (delta is Number) {
                            // The delta alone is the result when no numeric value exists at the
                            // path yet.
                            resolvedValue = delta
                            // Find the current server value at this path to add the increment to
                            val writeIdsToExclude = ArrayList<Long>()
                            val path = mutableData.path as Path
                            val syncTree = mutableData.syncTree as SyncTree
                            var tree = syncTree.syncPointTree
                            var syncPoint = tree.value
                            var pathSoFar = Path.EMPTY
                            var serverCache: Node? = null
                            var pathToFollow = path
                            // Walks down from the root one segment at a time, stopping at the
                            // first sync point with a complete server cache or at the end of the
                            // path.
                            do {
                                val front = pathToFollow.front
                                pathToFollow = pathToFollow.popFront()
                                pathSoFar = pathSoFar.child(front)
                                // The path from the current level down to the target, used to look
                                // up the cache at that depth.
                                val relativePath = Path.getRelative(pathSoFar, path)
                                // Once the path is exhausted, the tree becomes empty and the loop
                                // stops.
                                tree = if (front != null) {
                                    tree.getChild(front)
                                } else {
                                    ImmutableTree.EMPTY
                                }
                                syncPoint = tree.value
                                if (syncPoint != null) {
                                    serverCache = syncPoint.getCompleteServerCache(relativePath)
                                }
                            } while (!pathToFollow.isEmpty && serverCache == null)
                            // Layers pending local writes over the server cache; the exclusion
                            // list is empty, so all pending writes count.
                            val existing = syncTree.pendingWriteTree.calcCompleteEventCache(
                                path, serverCache, writeIdsToExclude, true
                            )
                            // Only a numeric leaf is incremented; any other existing value leaves
                            // the bare delta as the result.
                            if (existing.isLeafNode && existing.value is Number) {
                                val sv = existing.value as Number
                                // Integer arithmetic is used only when both operands are integral;
                                // otherwise both are added as doubles, so 2.5 plus 1 gives 3.5.
                                if (delta !is Double && delta !is Float &&
                                    sv !is Double && sv !is Float
                                ) {
                                    val x = delta.toLong()
                                    val y = sv.toLong()
                                    val result = x + y
                                    // Signed-overflow test: the sum overflowed only if its sign
                                    // differs from both operands. So 5 plus 3 gives 8L, while
                                    // `Long.MAX_VALUE` plus 1 falls back to a double sum.
                                    resolvedValue = if (((x xor result) and (y xor result)) >= 0L) {
                                        result
                                    } else {
                                        sv.toDouble() + delta.toDouble()
                                    }
                                } else {
                                    resolvedValue = sv.toDouble() + delta.toDouble()
                                }
                            }
                        }
                    }
                }
                // A null result, such as an unmatched "timestamp" key, keeps the original
                // placeholder map.
                if (resolvedValue != null) {
                    return resolvedValue
                }
            }
            return value
        }

        @JvmStatic
        fun isServerTimestamp(node: Value?): Boolean {
            var node: Value? = node
            // A null value, or a map without "__type__", yields false.
            node = if (node == null) null else node.mapValue.getFieldOrNull("__type__")
            return node != null && "server_timestamp" == node.stringValue
        }

        @JvmStatic
        fun getPreviousValueRoot(data: Value): Value? {
            var node: Value? = data.mapValue.getFieldOrNull("__previous_value__")
            // A previous value that is itself a server timestamp is unwrapped recursively until a
            // plain value, or null, is reached.
            return if (isServerTimestamp(node)) getPreviousValueRoot(node!!) else node
        }

        @JvmStatic
        fun getLocalWriteTime(data: Value): Timestamp {
            // Throws if the map has no "__local_write_time__" field, so callers must pass a
            // server-timestamp value.
            return data.mapValue.getFieldsOrThrow("__local_write_time__").timestampValue
        }

        @JvmStatic
        fun getEmojiConsistencySet(): MutableSet<*> {
            // Looks the platform class up by reflection. Any failure, including the class being
            // absent on this API level, yields an empty set.
            return try {
                val emojiConsistency = Class.forName("android.text.EmojiConsistency")
                val result = emojiConsistency.getMethod("getEmojiConsistencySet").invoke(null)
                // A null return from the static call is treated as an empty set.
                if (result == null) {
                    Collections.emptySet<Any>()
                } else (result as MutableSet<Any>).apply {
                    // One element that is not an `IntArray` makes the whole result empty, rather
                    // than returning a partly valid set.
                    for (item in this) {
                        if (item !is IntArray) {
                            return Collections.emptySet<Any>()
                        }
                    }
                }
            } catch (throwable: Throwable) {
                Collections.emptySet<Any>()
            }
        }

        @JvmStatic
        fun setLinkText(textView: TextView, alert: WeatherAlert?) {
            // Clears both the text and the click listener, so a recycled view cannot open a stale
            // alert.
            if (alert == null || alert.link.isNullOrBlank()) {
                textView.text = ""
                textView.setOnClickListener(null)
                return
            }

            // Text is the attribution prefix, then the title, then the source in parentheses.
            val alertTextFormatted = String.format(
                "%s %s (%s)",
                textView.context.getString(R.string.attrib_prefix),
                alert.title,
                alert.source
            )
            val alertText = SpannableString(alertTextFormatted)
            // Underlines the full string to mark it as clickable.
            alertText.setSpan(
                UnderlineSpan(),
                0,
                alertText.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = alertText
            // The listener receives the alert and the view; what the click does is defined by
            // `AlertClickListener`.
            textView.setOnClickListener(AlertClickListener(5, alert, textView))
        }

        @JvmStatic
        fun parseStatus(responseString: String?): Status {
            // Null or empty input maps straight to the fallback code 17499 with no message.
            if (TextUtils.isEmpty(responseString)) {
                return Status(17499)
            }

            // Splits only at the first colon, so colons inside the details are kept. For example,
            // "INVALID_PASSWORD : bad" splits into "INVALID_PASSWORD " and " bad".
            val parts: Array<String> = responseString!!.split(":", limit = 2).toTypedArray()
            // Trims characters at or below space, giving "INVALID_PASSWORD" and "bad", which
            // `statusFromCode` maps to `Status(17009, "bad")`.
            parts[0] = parts[0].trim { it <= ' ' }
            if (parts.size > 1) {
                parts[1] = parts[1].trim { it <= ' ' }
            }
            val partList: List<*> = parts.asList()

            // Input without a colon passes null details.
            if (partList.size > 1) {
                return statusFromCode(partList[0] as String, partList[1] as String?)
            } else {
                return statusFromCode(partList[0] as String, null)
            }
        }

        /**
         * Maps an error identifier to a numeric status code, where several identifiers share a
         * code, such as "TIMEOUT" and "<<Network Error>>". An unlisted identifier gets 17499, and
         * its text is kept in the message, for example "FOO:bar" becomes `Status(17499,
         * "FOO:bar")`; a known identifier keeps only the details.
         */
        @JvmStatic
        fun statusFromCode(errorCodeOrId: String, errDetails: String?): Status {
            val errorCode: Int
            when (errorCodeOrId) {
                "USER_CANCELLED" -> errorCode = 18001
                "INVALID_RECIPIENT_EMAIL" -> errorCode = 17033
                "WEB_CONTEXT_ALREADY_PRESENTED" -> errorCode = 17057
                "INTERNAL_SUCCESS_SIGN_OUT" -> errorCode = 17091
                "INVALID_IDP_RESPONSE", "INVALID_LOGIN_CREDENTIALS", "INVALID_PENDING_TOKEN" -> errorCode = 17004
                "DYNAMIC_LINK_NOT_ACTIVATED" -> errorCode = 17068
                "QUOTA_EXCEEDED" -> errorCode = 17052
                "WEB_NETWORK_REQUEST_FAILED" -> errorCode = 17061
                "INVALID_RECAPTCHA_VERSION" -> errorCode = 17206
                "RECAPTCHA_NOT_ENABLED" -> errorCode = 17200
                "EXPIRED_OOB_CODE" -> errorCode = 17029
                "UNAUTHORIZED_DOMAIN" -> errorCode = 17038
                "INVALID_OOB_CODE" -> errorCode = 17030
                "MISSING_EMAIL" -> errorCode = 17034
                "INVALID_CODE" -> errorCode = 17044
                "INVALID_HOSTING_LINK_DOMAIN" -> errorCode = 17214
                "TOKEN_EXPIRED" -> errorCode = 17021
                "INVALID_TENANT_ID" -> errorCode = 17079
                "ALTERNATE_CLIENT_IDENTIFIER_REQUIRED" -> errorCode = 18002
                "INVALID_SESSION_INFO" -> errorCode = 17046
                "SECOND_FACTOR_EXISTS" -> errorCode = 17087
                "INVALID_EMAIL", "INVALID_IDENTIFIER" -> errorCode = 17008
                "ADMIN_ONLY_OPERATION" -> errorCode = 17085
                "MISSING_OR_INVALID_NONCE" -> errorCode = 17094
                "INVALID_CERT_HASH" -> errorCode = 17064
                "NO_SUCH_PROVIDER" -> errorCode = 17016
                "MFA_ENROLLMENT_NOT_FOUND" -> errorCode = 17084
                "MISSING_PASSWORD" -> errorCode = 17035
                "CREDENTIAL_TOO_OLD_LOGIN_AGAIN" -> errorCode = 17014
                "TIMEOUT", "<<Network Error>>" -> errorCode = 17020
                "INVALID_REQ_TYPE" -> errorCode = 17207
                "INVALID_RECAPTCHA_ACTION" -> errorCode = 17203
                "OPERATION_NOT_ALLOWED", "PASSWORD_LOGIN_DISABLED" -> errorCode = 17006
                "WEB_INTERNAL_ERROR" -> errorCode = 17062
                "SECOND_FACTOR_LIMIT_EXCEEDED" -> errorCode = 17088
                "MISSING_MFA_ENROLLMENT_ID" -> errorCode = 17082
                "USER_NOT_FOUND", "EMAIL_NOT_FOUND" -> errorCode = 17011
                "CAPTCHA_CHECK_FAILED" -> errorCode = 17056
                "WEAK_PASSWORD" -> errorCode = 17026
                "UNSUPPORTED_FIRST_FACTOR" -> errorCode = 17089
                "INVALID_SENDER" -> errorCode = 17032
                "MISSING_PHONE_NUMBER" -> errorCode = 17041
                "INVALID_DYNAMIC_LINK_DOMAIN" -> errorCode = 17074
                "MISSING_MFA_PENDING_CREDENTIAL" -> errorCode = 17081
                "UNSUPPORTED_PASSTHROUGH_OPERATION" -> errorCode = 17095
                "EMAIL_EXISTS" -> errorCode = 17007
                "INVALID_ID_TOKEN" -> errorCode = 17017
                "WEB_STORAGE_UNSUPPORTED" -> errorCode = 17065
                "MISSING_CLIENT_TYPE" -> errorCode = 17204
                "MISSING_RECAPTCHA_VERSION" -> errorCode = 17205
                "UNVERIFIED_EMAIL" -> errorCode = 17086
                "REJECTED_CREDENTIAL" -> errorCode = 17075
                "INVALID_MFA_PENDING_CREDENTIAL" -> errorCode = 17083
                "INVALID_VERIFICATION_PROOF" -> errorCode = 17049
                "INVALID_PROVIDER_ID" -> errorCode = 17071
                "CREDENTIAL_MISMATCH" -> errorCode = 17002
                "WEB_CONTEXT_CANCELED" -> errorCode = 17058
                "REQUIRES_SECOND_FACTOR_AUTH" -> errorCode = 17078
                "MISSING_CLIENT_IDENTIFIER" -> errorCode = 17093
                "INVALID_MESSAGE_PAYLOAD" -> errorCode = 17031
                "RESET_PASSWORD_EXCEED_LIMIT", "TOO_MANY_ATTEMPTS_TRY_LATER" -> errorCode = 17010
                "INVALID_CUSTOM_TOKEN" -> errorCode = 17000
                "INVALID_PASSWORD" -> errorCode = 17009
                "INVALID_RECAPTCHA_TOKEN" -> errorCode = 17202
                "SESSION_EXPIRED" -> errorCode = 17051
                "MISSING_CODE" -> errorCode = 17043
                "FEDERATED_USER_ID_ALREADY_LINKED" -> errorCode = 17025
                "MISSING_RECAPTCHA_TOKEN" -> errorCode = 17201
                "USER_DISABLED" -> errorCode = 17005
                "INVALID_PHONE_NUMBER" -> errorCode = 17042
                "INVALID_APP_CREDENTIAL" -> errorCode = 17028
                "MISSING_CONTINUE_URI" -> errorCode = 17040
                "MISSING_SESSION_INFO" -> errorCode = 17045
                "EMAIL_CHANGE_NEEDS_VERIFICATION" -> errorCode = 17090
                "UNSUPPORTED_TENANT_OPERATION" -> errorCode = 17073
                else -> errorCode = 17499
            }
            return if (errorCode == 17499) {
                if (errDetails != null) {
                    Status(errorCode, "$errorCodeOrId:$errDetails")
                } else {
                    Status(errorCode, errorCodeOrId)
                }
            } else Status(errorCode, errDetails)
        }

        @JvmStatic
        fun addSuppressed(main: Throwable, suppressed: Throwable) {
            // Calls `Throwable.addSuppressed` through reflection, and any exception from the
            // lookup or the call is silently ignored.
            try {
                val method = Throwable::class.java.getDeclaredMethod(
                    "addSuppressed",
                    Throwable::class.java
                )
                method.invoke(main, suppressed)
            } catch (e: Exception) {
            }
        }

        @JvmStatic
        fun isEmptyNode(node: Node): Boolean {
            // Despite the name, this returns true for any node with no priority that is empty or a
            // double, string or deferred node; `parseNode` relies on this to accept priorities.
            val priorityIsEmpty = node.priority.isEmpty
            val nodeIsEmpty = node.isEmpty

            return priorityIsEmpty && (nodeIsEmpty
                    || node is DoubleNode
                    || node is StringNode
                    || node is DeferredValueNode)
        }

        @JvmStatic
        fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
            // Identical references, including two nulls, compare equal; otherwise null sorts
            // before any non-null value.
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            return a.compareTo(b)
        }

        @JvmStatic
        fun buildNetworkRequest(
            capabilities: IntArray,
            transports: IntArray
        ): NetworkRequest {
            val builder = NetworkRequest.Builder()
            for (capability in capabilities) {
                // A capability the builder rejects with `IllegalArgumentException` is logged and
                // skipped, so the request is built without it.
                try {
                    builder.addCapability(capability)
                } catch (e: IllegalArgumentException) {
                    val logger = Logger.get()
                    val tag = NetworkRequestCompat.TAG
                    // Logs only when the logger's level admits warnings.
                    if (logger.loggingLevel <= Log.WARN) {
                        Log.w(tag, "Ignoring adding capability '$capability'", e)
                    }
                }
            }
            // Transport types are added without a guard, so an exception here propagates to the
            // caller.
            for (transport in transports) {
                builder.addTransportType(transport)
            }
            return builder.build()
        }

        @JvmStatic
        fun asListenableFuture(
            deferred: Deferred<*>
        ): ListenableFuture<Any?> {
            // Bridges the `Deferred` into a `ListenableFuture` through `CallbackToFutureAdapter`;
            // completion is driven by `FutureResolver`.
            return CallbackToFutureAdapter.getFuture(FutureResolver(deferred, 4))
        }

        @JvmStatic
        fun createTimestampMap(clock: Clock): HashMap<String, Any> {
            val map = HashMap<String, Any>()
            // The "timestamp" key is the one `resolveServerValue` looks up, so this map supplies
            // the client clock's milliseconds for timestamp placeholders.
            map["timestamp"] = clock.millis()
            return map
        }

        @JvmStatic
        fun parseZoneId(zoneId: String): ZoneId {
            var zoneId: String = zoneId
            Objects.requireNonNull<String>(zoneId, "zoneId")
            // Region IDs and offsets that `ZoneId.of` understands are returned directly.
            return try {
                ZoneId.of(zoneId)
            } catch (ex: ZoneRulesException) {
                // An ID that `ZoneId.of` rejects with `ZoneRulesException` is looked up through
                // `TimeZoneCompat` instead.
                val timeZone = TimeZoneCompat.forId(zoneId, 0, false)
                // convert the offset from milliseconds to seconds
                val offsetSeconds: Int = timeZone.getOffset(System.currentTimeMillis()) / 1000
                zoneId = "GMT"
                // Produces a fixed "GMT"-prefixed offset zone from the offset at this moment. For
                // example, 19800000 ms becomes 19800 s and "GMT+05:30". Daylight-saving changes
                // are not tracked.
                ZoneId.ofOffset(zoneId, ZoneOffset.ofTotalSeconds(offsetSeconds))
            }
        }
    }
}
