/*
 * AppHelper implements many small callback interfaces, and the constructor's kind value picks the
 * branch in the few overrides that depend on it. Its companion object holds the helpers those
 * overrides and other callers use. performRequest sends a Volley Request over an instrumented
 * HttpURLConnection, using applyRequestMethod and writeBody for the method and body and
 * toHeaderList for the response headers. handleAction schedules, cancels or starts work for
 * ImageDatabaseWorker through WorkScheduler, and isWorkRunning checks its status. Other helpers
 * build ByteStrings from base64, hex, UTF-8 or raw bytes, delete emoji spans around the cursor,
 * and append native library directories to a class loader's pathList, taking the SplitLoaderLock
 * class monitor for each change.
 */
package app.util3

import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.util.Log
import charseq.CustomSequence
import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.HttpResponse
import com.google.android.play.core.splitinstall.internal.zzbh
import com.google.android.play.core.splitinstall.internal.zzbl
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.lanrarel.simpleweather.services.ImageDatabaseWorker
import android.view.inputmethod.InputConnection
import emojispan.EmojiGlyphSpan
import encoding.Hex
import events.Event
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import loader.ClassLoaderSelector
import options.FlagEntry
import optionkeys.OptionKeys
import pool.BoundedPool
import reflection.FieldAccessor
import shared.SharedLib
import split.SplitDexInstaller
import cynenex.SplitLoaderLock
import state.State
import work.OneTimeWorkRequestBuilder
import work.PeriodicWorkRequestBuilder
import work.WorkConstraints
import work.WorkState
import workimpl.ByteArrayHelper
import workimpl.UniqueWorkChain
import workimpl.WorkScheduler
import workutils.NetworkRequestSpec

/**
 * kind is fixed at construction and is read only by newCollection, installDexFiles,
 * installNativeLibraries and createSha512Instance; every other override behaves the same for all
 * kinds.
 */
class AppHelper(val kind: Int) : flags.FlagChecker, timing.TimeSource, timing.Skipper, handlers.EventSink, handlers.CollectionFactory, dexopt.DexOptChecker, state.StateObserver,
    installer.InstallerHook, tasks.Task, jobs.Job, runners.Runner {

    override fun hasFlag(obj: Any?): Boolean {
        // A non-Map argument, including null, makes this cast throw, and so does a flag value that
        // is not a FlagEntry.
        val map = obj as Map<*, *>
        // The result is true only when the map holds an entry under OptionKeys.flagKey and that
        // entry is enabled; a missing key gives false.
        val entry = map[OptionKeys.flagKey] as FlagEntry?
        return entry != null && entry.enabled
    }

    override fun newCollection(): Any {
        // Only kind 20 gets an ArrayDeque; every other kind gets a TreeMap, whose keys must be
        // mutually comparable or inserts will throw.
        return when (kind) {
            20 -> ArrayDeque<Any>()
            else -> TreeMap<Any, Any>()
        }
    }

    override fun onStateChanged(currentState: State, changed: Boolean) {
    }

    override fun onEvent(event: Event?) {
    }

    override fun now(): Long {
        // Wall-clock time, which can jump when the user changes the clock, unlike elapsedRealtime
        // below.
        return System.currentTimeMillis()
    }

    override fun needsDexOpt(obj: Any?, optimizedDirectory: File, sourceDex: File): Boolean {
        try {
            // If DexFile cannot be loaded, the ClassNotFoundException is logged below and the
            // method returns false.
            val clazz = Class.forName("dalvik.system.DexFile")
            val path = sourceDex.path
            // b0's result is invoked as a static method with one String argument, the source dex
            // path; the obj and optimizedDirectory arguments play no part in the result.
            val isDexOptNeeded = android.support.v4.media.session.a_2.b0(clazz, "isDexOptNeeded", String::class.java)
            val isDexOptNeededResult = try {
                Boolean::class.javaObjectType.cast(
                    isDexOptNeeded.invoke(
                        null,
                        path
                    )
                )
            } catch (e: Exception) {
                // Any failure of the reflective call is rethrown wrapped in zzbl, so only a
                // missing class is turned into a false return.
                throw zzbl("Failed to invoke static method isDexOptNeeded on type $clazz", e)
            }
            // The result is the negation of the Boolean returned for the source path; a null
            // Boolean would throw here.
            return !isDexOptNeededResult!!
        } catch (e: ClassNotFoundException) {
            Log.e("CyneNex", "Unexpected missing dalvik.system.DexFile.")
        }
        return false
    }

    override fun shouldSkip(jobStatus: State): Boolean {
        return false
    }

    override fun elapsedRealtime(): Long {
        // Monotonic time since boot, including deep sleep, so differences stay correct across
        // wall-clock changes.
        return SystemClock.elapsedRealtime()
    }

    override fun installDexFiles(
        classLoader: ClassLoader,
        dexFilesDir: File,
        file: File,
        logOnly: Boolean
    ): Boolean {
        // Both branches use ClassLoaderSelector(7). Kind 8 passes a ZipElementStrategy labelled
        // "zip", any other kind a PathElementStrategy labelled "path", and the result of
        // SplitDexInstaller.install is returned unchanged.
        when (kind) {
            8 -> {
                val classLoaderSelector = ClassLoaderSelector(7)
                val zip = ZipElementStrategy(7)
                return SplitDexInstaller.install(
                    classLoader,
                    dexFilesDir,
                    file,
                    logOnly,
                    classLoaderSelector,
                    "zip",
                    zip
                )
            }

            else -> {
                val classLoaderSelector = ClassLoaderSelector(7)
                val path = PathElementStrategy(10)
                return SplitDexInstaller.install(
                    classLoader,
                    dexFilesDir,
                    file,
                    logOnly,
                    classLoaderSelector,
                    "path",
                    path
                )
            }
        }
    }

    /**
     * Installs native libs into the given class loader for the given native library paths.
     */
    override fun installNativeLibraries(classLoader: ClassLoader, nativeLibraryPaths: HashSet<File>) {
        // Both branches delegate to installSplitPaths and differ only in the PathElementStrategy
        // argument.
        when (kind) {
            8 -> installSplitPaths(classLoader, nativeLibraryPaths, PathElementStrategy(8))
            else -> installSplitPaths(classLoader, nativeLibraryPaths, PathElementStrategy(9))
        }
    }

    @Throws(IOException::class)
    fun performRequest(
        request: Request<*>,
        map: Map<String, String?>?
    ): HttpResponse {
        val urlString = request.url
        val hashMap = HashMap<String, String?>()
        // A null map throws here. Request headers are added second, so for a header name present
        // in both, the request's value wins.
        hashMap.putAll(map!!)
        hashMap.putAll(request.headers)
        val url = URL(urlString)
        // The connection is wrapped by Firebase Performance so its timing is recorded; the cast
        // assumes an http or https URL.
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        // Redirect handling follows the process-wide HttpURLConnection default instead of a
        // per-request choice.
        connection.instanceFollowRedirects = HttpURLConnection.getFollowRedirects()
        val timeoutMs: Int = request.timeoutMs
        // The same request timeout bounds both connecting and each read.
        connection.connectTimeout = timeoutMs
        connection.readTimeout = timeoutMs
        // Set once the response body stream takes over the connection
        var keepConnectionOpen = false
        connection.useCaches = false
        connection.doInput = true

        if ("https" == url.protocol) {
        }
        val response = try {
            // Initialize HttpURLConnection.
            val names = hashMap.keys.iterator()
            while (names.hasNext()) {
                val name = names.next()
                // Headers must be set before applyRequestMethod writes a body, because writing
                // opens the output stream and fixes the headers.
                connection.setRequestProperty(name, hashMap[name])
            }

            // This has to come before responseCode, since reading the response code sends the
            // request.
            applyRequestMethod(connection, request)
            val responseCode = connection.responseCode
            if (responseCode == -1) {
                // -1 is returned by getResponseCode() if the response code could not be retrieved.
                // Signal to the caller that something was wrong with the connection.
                throw IOException("Could not retrieve response code from HttpUrlConnection.")
            }
            // Method 4 is HEAD in applyRequestMethod. HEAD, any 1xx, 204 and 304 responses carry
            // no body, so the response has content length -1 and a null stream, and the connection
            // is closed at the end of the method.
            if (request.method == 4 || 100 <= responseCode && responseCode < 200 || responseCode == HttpURLConnection.HTTP_NO_CONTENT || responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                HttpResponse(
                    responseCode,
                    toHeaderList(connection.headerFields), -1, null
                )
            } else {
                // This branch returns directly and never reaches the disconnect below, so the
                // connection stays open for the body stream handed to the caller.
                keepConnectionOpen = true
                return HttpResponse(
                    responseCode,
                    toHeaderList(connection.headerFields),
                    connection.contentLength, com.android.volley.toolbox.d_2(connection)
                )
            }
        } catch (e: Throwable) {
            if (!keepConnectionOpen) {
                // Any failure before the body stream takes over closes the connection, and the
                // original exception is then rethrown.
                connection.disconnect()
            }
            throw e
        }
        connection.disconnect()
        return response
    }

    override fun run() {
    }

    fun isCustomSequence(sequence: CharSequence): Boolean {
        return sequence is CustomSequence
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createSha512Instance(provider: Provider?): Any {
        // Every kind returns a SHA-512 MessageDigest (SHA-512 names a digest, not a key factory
        // or signature). A null provider uses the default provider lookup. Either call throws
        // NoSuchAlgorithmException if the algorithm is unsupported.
        when (kind) {
            17 -> {
                return if (provider == null) {
                    MessageDigest.getInstance("SHA-512")
                } else {
                    MessageDigest.getInstance("SHA-512", provider)
                }
            }
            else -> {
                return if (provider == null) {
                    MessageDigest.getInstance("SHA-512")
                } else {
                    MessageDigest.getInstance("SHA-512", provider)
                }
            }
        }
    }


    companion object {
        /**
         * Returns true if any work info for "ImageDatabaseWorker" is RUNNING or ENQUEUED. A null
         * or empty list gives false.
         */
        suspend fun isWorkRunning(context: Context): Boolean {
            var isRunning = false

            val workInfosLiveData = WorkScheduler.getInstance(context)
                .getWorkStatusLiveData("ImageDatabaseWorker")
            // If the infos do not arrive within 10 seconds, withTimeout throws
            // TimeoutCancellationException to the caller.
            val scheduledWorks = withTimeout(10000L) {
                workInfosLiveData.awaitWorkInfos()
            }

            if (!scheduledWorks.isNullOrEmpty()) {
                // Any running or enqueued entry means the work is running
                for (workInfo in scheduledWorks) {
                    // Once isRunning is true it stays true; later entries cannot reset it.
                    isRunning = isRunning ||
                        workInfo.state == WorkState.RUNNING || workInfo.state == WorkState.ENQUEUED
                }
            }

            return isRunning
        }


        /**
         * Writes the request body to the connection.
         *
         * @param body Body to write.
         */
        @Throws(IOException::class)
        fun writeBody(
            connection: HttpURLConnection,
            request: Request<*>,
            body: ByteArray
        ) {
            // Must run before the response is read; setting doOutput lets the connection open an
            // output stream for the body.
            connection.doOutput = true
            // A Content-Type set earlier from the request headers is kept; only when none exists
            // is the request's bodyContentType used.
            if (!connection.requestProperties.containsKey("Content-Type")) {
                connection.setRequestProperty("Content-Type", request.bodyContentType)
            }
            // Closing the stream finishes the body; any IOException while writing is passed to the
            // caller.
            val out = DataOutputStream(connection.outputStream)
            out.write(body)
            out.close()
        }

        /** Creates a pool whose capacity is clamped to between 4096 and 1048576. */
        fun createPool(size: Int): BoundedPool {
            // For example, size 100 becomes 4096, 50000 stays 50000, and 2000000 becomes 1048576.
            val capacity = Math.min(1048576, Math.max(4096, size))
            return BoundedPool(ElementFactory(), capacity)
        }

        /**
         * Accepts both the standard alphabet and the URL-safe one, even mixed in one string, and
         * skips whitespace anywhere. It returns null for any other character, including '=' before
         * the end. The buffer is sized as 6 * limit / 8, computed in Long so large inputs cannot
         * overflow, and is cut to size at the end because skipped whitespace makes it too big.
         */
        fun decodeBase64(input: String): ByteString? {
            // We use characters A-Z, a-z, 0-9, and either + and / or - and _.

            // Ignore trailing padding and whitespace.
            var limit = input.length
            while (true) {
                if (limit <= 0) break

                val c = input[limit - 1]

                // Only trailing '=' and whitespace are trimmed; for "TWE=" the limit drops from 4
                // to 3.
                if (c == '=' || c == '\n' || c == '\r' || c == ' ' || c == '\t') {
                    limit--
                } else {
                    break
                }
            }

            // Every 4 chars decode to 3 bytes.
            val decoded = ByteArray((6L * (limit.toLong()) / 8L).toInt())
            var inCount = 0
            var outCount = 0
            var word = 0
            var pos = 0
            while (pos < limit) {
                val c = input[pos]

                val bits: Int
                when (c) {
                    in 'A'..'Z' -> bits = c - 'A'
                    in 'a'..'z' -> bits = c - 'a' + 26
                    in '0'..'9' -> bits = c - '0' + 52
                    '+', '-' -> bits = 62
                    '/', '_' -> bits = 63
                    '\n', '\r', ' ', '\t' -> {
                        pos++
                        continue
                    }
                    else -> {
                        return null
                    }
                }

                // Each character adds 6 bits. Bits above the low 24 are shifted out of use,
                // because only bytes from shifts of 16, 8 and 0 are written.
                word = word shl 6 or (bits)

                inCount++
                if (inCount % 4 == 0) {
                    // After every 4th character the 24 bits hold exactly 3 bytes, which are
                    // written most significant first.
                    decoded[outCount++] = (word shr 16).toByte()
                    decoded[outCount++] = (word shr 8).toByte()
                    decoded[outCount++] = word.toByte()
                }
                pos++
            }

            // Trace for "TWE": values 19, 22 and 4 leave inCount 3. Case 3 shifts the word left by
            // 6, giving bytes 77 and 97 ("Ma") in a buffer of 6*3/8 = 2 bytes.
            val lastWordChars = inCount % 4
            when (lastWordChars) {
                1 -> {
                    // A single char left over is malformed input.
                    return null
                }
                // Two characters give 12 bits; shifting by 12 more moves the 8 meaningful bits
                // into bits 16 to 23.
                2 -> {
                    // Two chars left over: emit 1 byte.
                    word = word shl 12
                    decoded[outCount++] = (word shr 16).toByte()
                }
                3 -> {
                    // Three chars left over: emit 2 bytes.
                    word = word shl 6
                    decoded[outCount++] = (word shr 16).toByte()
                    decoded[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our buffer too big, copy it to a right-sized copy.
            return if (outCount == decoded.size) {
                // The buffer is wrapped directly only when it was sized exactly, which happens
                // when the input had no inner whitespace.
                ByteString(decoded)
            } else {
                ByteString(Arrays.copyOf(decoded, outCount))
            }
        }

        /** Decodes a hex string into a ByteString. */
        fun decodeHex(hex: String): ByteString {
            // An odd length throws IllegalArgumentException before any decoding is done.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // Each output byte is the first character's value shifted left four bits plus the
                // second's; for "4f" that is 64 + 15 = 79.
                val d1 = Hex.decodeDigit(hex[i * 2]) shl 4
                val d2 = Hex.decodeDigit(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        fun fromUtf8(s: String): ByteString {
            val data = s.toByteArray(Charsets.UTF_8)
            // The source string is stored in utf8 on the new ByteString together with its encoded
            // bytes.
            return ByteString(data).apply { utf8 = s }
        }

        fun fromBytes(bytes: ByteArray): ByteString {
            // The offset is 0 and the count is the array length, so the check covers the whole
            // array; the bytes are wrapped from copyRange over that same range.
            ArrayBounds.checkOffsetAndCount(bytes.size.toLong(), 0, bytes.size.toLong())
            return ByteString(ByteArrayHelper.copyRange(0, bytes.size, bytes))
        }

        fun handleAction(context: Context, action: String, startEnabled: Boolean) {
            // Actions other than these four are ignored.
            when (action) {
                "SimpleWeather.Droid.action.UPDATE_ALARM" -> {
                    val appContext = context.applicationContext
                    enqueuePeriodicWork(appContext)
                }
                "SimpleWeather.Droid.action.CHECK_UPDATE_TIME" -> {
                    val appContext = context.applicationContext
                    // enqueueOneTimeWork also calls enqueuePeriodicWork, so this action schedules
                    // both the delayed one-time run and the weekly run.
                    enqueueOneTimeWork(appContext)
                }
                "SimpleWeather.Droid.action.CANCEL_ALARM" -> {
                    val appContext = context.applicationContext
                    // Cancels the unique work that enqueuePeriodicWork registers under the same
                    // name.
                    WorkScheduler.getInstance(appContext)
                        .cancelUniqueWork("ImageDatabaseWorker")
                    android.support.v4.media.session.a_2.U(Log.INFO, "%s: Canceled work", "ImageDatabaseWorker")
                }
                "SimpleWeather.Droid.action.START_ALARM" -> {
                    // The work runs on a coroutine in the shared scope, so handleAction returns
                    // before initializeAppLocation finishes; this branch passes the given context
                    // rather than the application context.
                    SharedLib.getScopeHolder().scope.launch(Dispatchers.Default) {
                        initializeAppLocation(context, startEnabled)
                    }
                }
            }
        }

        fun toHeaderList(response: Map<String?, List<String?>?>): ArrayList<Header> {
            // The capacity is the number of header names; a name with several values grows the
            // list past it.
            val list = ArrayList<Header>(response.size)
            for ((key, value) in response) {
                // HttpURLConnection reports the status line under a null key, and that entry is
                // skipped here.
                if (key != null) {
                    // A name mapped to a null list would throw here. Each value becomes its own
                    // Header, so repeated headers stay separate.
                    for (v in value!!) {
                        list.add(Header(key, v))
                    }
                }
            }
            return list
        }

        fun applyRequestMethod(
            connection: HttpURLConnection,
            request: Request<*>
        ) {
            // The request method has to be set before writeBody opens the output stream.
            when (request.method) {
                -1 -> {
                    // For method -1 without a post body, the method returns without setting one,
                    // so the connection keeps its default method.
                    val postBody = request.postBody ?: return
                    connection.requestMethod = "POST"
                    writeBody(connection, request, postBody)
                }
                // GET, DELETE, HEAD, OPTIONS and TRACE never write a body.
                0 -> connection.requestMethod = "GET"
                1 -> {
                    // POST, PUT and PATCH set the method even when the body is null, and then send
                    // without a body.
                    connection.requestMethod = "POST"
                    val body = request.body
                    if (body != null) writeBody(connection, request, body)
                }
                2 -> {
                    connection.requestMethod = "PUT"
                    val body = request.body
                    if (body != null) writeBody(connection, request, body)
                }
                3 -> connection.requestMethod = "DELETE"
                4 -> connection.requestMethod = "HEAD"
                5 -> connection.requestMethod = "OPTIONS"
                6 -> connection.requestMethod = "TRACE"
                7 -> {
                    connection.requestMethod = "PATCH"
                    val body = request.body
                    if (body != null) writeBody(connection, request, body)
                }
                else -> throw IllegalStateException("Unknown method type.")
            }
        }

        fun enqueuePeriodicWork(context: Context) {
            android.support.v4.media.session.a_2.U(Log.INFO, "%s: Requesting work", "ImageDatabaseWorker")

            // The same constraint values are built again in enqueueOneTimeWork, so both requests
            // are scheduled under the same conditions.
            val constraints = WorkConstraints(
                NetworkRequestSpec(null), 2, false, false, false, false, -1L, -1L, setOf()
            )

            // Repeat interval, in days
            val interval = 7L
            val builder =
                PeriodicWorkRequestBuilder(ImageDatabaseWorker::class.java, interval)
                    .setConstraints(constraints)
            // The tag matches the unique-work name used to look up and cancel this work.
            builder.tags.add("ImageDatabaseWorker")
            val updateRequest = builder.build()

            // Enqueuing is done through UniqueWorkChain with the name "ImageDatabaseWorker", so
            // repeated calls refer to one named unit of work and do not create separate unnamed
            // ones.
            val workScheduler = WorkScheduler.getInstance(context)
            // Enqueue as unique work named after the worker
            UniqueWorkChain(
                workScheduler, "ImageDatabaseWorker", 1, Collections.singletonList(updateRequest), null
            ).enqueue()

            android.support.v4.media.session.a_2.U(Log.INFO, "%s: Work enqueued", "ImageDatabaseWorker")
        }

        fun enqueueOneTimeWork(context: Context) {
            android.support.v4.media.session.a_2.U(Log.INFO, "%s: Requesting to start work", "ImageDatabaseWorker")

            val constraints = WorkConstraints(
                NetworkRequestSpec(null), 2, false, false, false, false, -1L, -1L, setOf()
            )

            // The one-time run waits at least one minute after it is enqueued and has no repeat
            // interval.
            val updateRequest =
                OneTimeWorkRequestBuilder(ImageDatabaseWorker::class.java)
                    .setConstraints(constraints)
                    .setInitialDelay(1, TimeUnit.MINUTES)
                    .build()

            WorkScheduler.getInstance(context).enqueue(updateRequest)

            android.support.v4.media.session.a_2.U(Log.INFO, "%s: One-time work enqueued", "ImageDatabaseWorker")
            // Every call also re-enqueues the periodic work after the one-time request.
            enqueuePeriodicWork(context)
        }

        /**
         * Returns true only after it has deleted text that includes at least one EmojiGlyphSpan,
         * with the deleted range widened to whole spans. In all other cases it returns false and
         * leaves content unchanged.
         */
        fun deleteSurroundingWithSpans(
            connection: InputConnection, content: Editable?, beforeLength: Int, afterLength: Int, composing: Boolean
        ): Boolean {
            // Negative lengths or missing content return false without touching the text.
            if (content != null && beforeLength >= 0 && afterLength >= 0) {
                var start = Selection.getSelectionStart(content)
                var end = Selection.getSelectionEnd(content)
                // There must be a cursor, and it must be collapsed; a selection range returns
                // false.
                if (start == -1 || end == -1)
                    return false

                if (start != end)
                    return false

                var deleteEnd: Int
                // When composing, the lengths count code points and a surrogate pair counts as
                // one. Otherwise they count chars directly, clamped to the text bounds.
                if (composing) {
                    // Lengths count code points; a broken surrogate pair cancels the deletion
                    var remainingBefore = Math.max(beforeLength, 0)
                    val textLength = content.length
                    run {
                        // Walks backwards from the cursor. After a low surrogate it must next see
                        // its high surrogate, or the walk fails.
                        if (start >= 0 && textLength >= start && remainingBefore >= 0) {
                            var waitingForHigh = false
                            while (true) {
                                if (remainingBefore == 0) {
                                    return@run
                                }
                                // Example: in "ab😀c" with the cursor at 4 and beforeLength 1,
                                // index 3 is a low surrogate and index 2 its high surrogate, so
                                // the walk ends with start 2.
                                start--
                                if (start < 0) {
                                    // Reaching the text start in the middle of a pair fails.
                                    // Reaching it otherwise stops at 0 even if fewer code points
                                    // were consumed.
                                    if (waitingForHigh) {
                                        break
                                    }
                                    start = 0
                                    return@run
                                }
                                val ch = content[start]
                                if (waitingForHigh) {
                                    if (!Character.isHighSurrogate(ch)) {
                                        break
                                    }
                                    remainingBefore--
                                    waitingForHigh = false
                                    continue
                                }
                                if (!Character.isSurrogate(ch)) {
                                    remainingBefore--
                                    continue
                                }
                                // A high surrogate with no low surrogate after it is an unpaired
                                // char, which fails the walk.
                                if (Character.isHighSurrogate(ch)) {
                                    break
                                }
                                waitingForHigh = true
                            }
                        }
                        // Only a break or the failed range check reaches this line; a successful
                        // walk leaves through return@run with start intact.
                        start = -1
                    }

                    var remainingAfter = Math.max(afterLength, 0)
                    // deleteEnd starts at the text length, so running out of text keeps the length
                    // as the end.
                    deleteEnd = content.length
                    run {
                        if (end >= 0 && deleteEnd >= end && remainingAfter >= 0) {
                            var waitingForLow = false
                            while (true) {
                                if (remainingAfter == 0) {
                                    // When all requested code points are consumed, the deletion
                                    // ends at the current end position.
                                    deleteEnd = end
                                    return@run
                                }
                                // Reaching the end after a high surrogate whose low surrogate is
                                // missing fails. A clean end keeps deleteEnd at the text length.
                                if (end >= deleteEnd) {
                                    if (waitingForLow) {
                                        break
                                    }
                                    return@run
                                }
                                val ch = content[end]
                                if (waitingForLow) {
                                    if (!Character.isLowSurrogate(ch)) {
                                        break
                                    }
                                    remainingAfter--
                                    end++
                                    waitingForLow = false
                                    continue
                                }
                                if (!Character.isSurrogate(ch)) {
                                    remainingAfter--
                                    end++
                                    continue
                                }
                                if (Character.isLowSurrogate(ch)) {
                                    break
                                }
                                // A high surrogate advances end and then requires a low surrogate
                                // as the next char.
                                end++
                                waitingForLow = true
                            }
                        }
                        // A broken pair going forward marks the range as invalid, just as start =
                        // -1 does going backward.
                        deleteEnd = -1
                    }

                    // Any broken surrogate pair on either side cancels the whole deletion.
                    if (start == -1 || deleteEnd == -1) {
                        return false
                    }
                } else {
                    // Example: with the cursor at 4 and beforeLength 1, the start is 3, the middle
                    // of the emoji; the span widening below pulls it back to 2.
                    start = Math.max(start - beforeLength, 0)
                    deleteEnd = Math.min(end + afterLength, content.length)
                }

                val replacements =
                    content.getSpans(start, deleteEnd, EmojiGlyphSpan::class.java)

                // Without an EmojiGlyphSpan in range, nothing is deleted here and false is
                // returned.
                if (replacements == null || replacements.isEmpty())
                    return false

                // Widen the range so that no span is cut in half
                for (replacement in replacements) {
                    val spanStart = content.getSpanStart(replacement)
                    val spanEnd   = content.getSpanEnd(replacement)
                    // Each span can only grow the range, never shrink it, so text already in range
                    // is always deleted.
                    start = Math.min(spanStart, start)
                    deleteEnd = Math.max(spanEnd, deleteEnd)
                }

                // Clamping keeps the widened range within the text before it is deleted.
                val deleteStart = Math.max(start, 0)
                val deleteLimit = Math.min(deleteEnd, content.length)

                // The batch edit groups the deletion into one update on the input connection.
                connection.beginBatchEdit()
                content.delete(deleteStart, deleteLimit)
                connection.endBatchEdit()
                return true
            }

            return false
        }

        /**
         * An empty set returns at once without touching the class loader. Otherwise the parent
         * directories of the given files are added to pathList's native directory list, and path
         * elements for them are appended under the same lock.
         */
        fun installSplitPaths(loader: ClassLoader, paths: HashSet<File>, strategy: PathElementStrategy) {
            if (paths.isEmpty()) {
                return
            }
            // Several libraries in one directory produce a single entry, because this is a set of
            // parents.
            val directories = HashSet<File?>()
            val iterator = paths.iterator()
            while (iterator.hasNext()) {
                directories.add(iterator.next().parentFile)
            }
            // The value of a0's result read from loader is the object whose
            // nativeLibraryDirectories and nativeLibraryPathElements are changed below.
            val field = android.support.v4.media.session.a_2.a0(loader, "pathList")
            val pathList: Any? = try {
                Any::class.java.cast(field.get(loader))
            } catch (e: Exception) {
                throw zzbl(
                    "Failed to get value of field " + field.name + " of type " + loader.javaClass.name +
                        " on object of type " + Any::class.java.name, e
                )
            }
            val nativeDirectories = FieldAccessor(
                pathList, android.support.v4.media.session.a_2.a0(pathList, "nativeLibraryDirectories"), List::class.java, 14
            )
            // The read, merge and write of the directory list happen under one lock, so concurrent
            // installs in this process that also use SplitLoaderLock cannot lose each other's
            // additions.
            synchronized(SplitLoaderLock::class.java) {
                val currentDirectories = ArrayList(nativeDirectories.get() as Collection<File?>)
                // After this call, directories holds only the new directories, so the path
                // elements built below cover only those.
                directories.removeAll(currentDirectories)
                currentDirectories.addAll(directories)
                nativeDirectories.set(currentDirectories)
            }
            val suppressedExceptions = ArrayList<IOException>()
            val directoryList = ArrayList(directories)
            val elements: Array<Any?>
            // For strategy kind 8, suppressedExceptions is passed to the call, so it can collect
            // errors there. The other branch never receives the list, so it stays empty and the
            // check below cannot fire.
            when (strategy.kind) {
                8 -> elements = android.support.v4.media.session.a_2.Z(
                    pathList, "makePathElements", List::class.java, directoryList, null,
                    List::class.java, suppressedExceptions
                ) as Array<Any?>
                else -> elements = android.support.v4.media.session.a_2.Y(
                    pathList, "makePathElements", Array<Any>::class.java,
                    List::class.java, directoryList
                ) as Array<Any?>
            }
            // Collected errors are thrown as one zzbh before any elements are appended, so a
            // failed build changes only the directory list.
            if (!suppressedExceptions.isEmpty()) {
                val error = zzbh("Error in makePathElements")
                val size = suppressedExceptions.size
                for (index in 0 until size) {
                    val exception = suppressedExceptions[index]
                    try {
                        Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                            .invoke(error, exception)
                    } catch (ignored: Exception) {
                        // Attaching suppressed exceptions is best effort
                    }
                }
                throw error
            }
            // The new elements are appended to nativeLibraryPathElements under the same lock used
            // for the directory list.
            synchronized(SplitLoaderLock::class.java) {
                android.support.v4.media.session.a_2.X(pathList, "nativeLibraryPathElements", Any::class.java)
                    .appendAll(Arrays.asList(*elements))
            }
        }
    }
}
