/*
 * Routes many small callbacks through one class: each instance stores an integer type code plus
 * two untyped slots, target and argument, and every interface method casts those slots to whatever
 * its branch needs. The callbacks cover task continuations for session resolution, request
 * deduplication, remote config fetch bookkeeping and the realtime config connection, plus
 * event-store loads and deletes, LRU garbage collection and write acknowledgement in a local
 * document store, component creation, a log-file picker and Binder dispatch of work requests.
 * Callers must pair each type code with target and argument of the matching runtime types, or the
 * casts throw ClassCastException. Instances keep no mutable state of their own.
 */
package app.task

import alert.DialogParams
import android.content.Context
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.os.Trace
import android.util.Log
import android.widget.Toast
import androidx.preference.Preference
import androidx.work.multiprocess.RemoteListenableDelegatingWorker
import androidx.work.multiprocess.RemoteWorkManagerClient
import assertion.Assertions
import background.CompleterTask
import callbacks.CallbackDispatcher
import client.SessionClient
import collection.KeyedMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Node
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.lanrarel.simpleweather.preferences.DevSettingsFragment
import components.Component
import components.ComponentFactory
import deferred.DeferredHandler
import deferred.DeferredProvider
import dialog.DialogBuilder
import eventpriority.EventPriority
import eventstore.EventDatabase
import eventstore.EventMetadata
import eventstore.StoreFunction
import eventstore.StoredEvent
import filter.DocQuery
import futures.Completer
import futures.FutureResolver
import localstore.CollectionResult
import localstore.DocumentCache
import localstore.LocalStoreEngine
import localstore.LruCollector
import localstore.OrphanCollector
import localstore.SequenceBuffer
import localstore.SequenceConsumer
import localstore.SqlDatabase
import localstore.TargetRemover
import location.LocationHelper
import logging.DropReason
import logutil.Logger
import mapping.LookupMap
import model.DocKey
import model.DocPath
import model.MutableDoc
import model.SnapshotVersion
import parcels.ParcelableWork
import parcels.ParcelableWorkRequest
import persistence.LruDelegate
import platforminfo.ValueExtractor
import preference.PreferenceClickHandler
import remote.RemoteCallback
import remote.RemoteDispatcher
import remote.WorkManagerService
import remote.WorkerService
import remote.WorkerServiceProxy
import remoteconfig.ConfigCache
import remoteconfig.ConfigContainer
import remoteconfig.FetchHandler
import remoteconfig.FetchMetadata
import remoteconfig.RealtimeHttpClient
import requests.RequestDeduplicator
import results.ResultContainer
import scheduling.Uploader
import session.Session
import session.SessionConfig
import session.SessionRequest
import session.SessionResult
import settings.DismissListener
import settings.LogFileClickListener
import sqlite.StatementHandle
import strings.StringHelper
import supply.Supplier
import sync.CriticalSection
import transport.EventContext
import util.Helpers
import versions.LibraryVersion
import work.CancelListener
import work.DirectExecutor
import work.RemoteRequest
import write.Mutation
import write.MutationBatch
import write.MutationResult
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.PriorityQueue
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Methods with several branches switch on type, and the last branch catches every code not listed;
 * methods with a single body ignore type and read target and argument directly.
 */
class TaskDispatcher2(val type: Int, val target: Any?, val argument: Any?) :
	Continuation<Any?, Any?>,
	DeferredHandler,
	PreferenceClickHandler,
	ComponentFactory,
	SuccessContinuation<Any?, Any?>,
	FutureResolver,
	CriticalSection,
	StoreFunction,
	RemoteDispatcher,
	Supplier {
	
	/**
	 * Fixes type 3 with the context as target and the fragment as argument; the preference is not
	 * stored, because onClick receives it again.
	 */
	constructor(preference: Preference, context: Context, fragment: DevSettingsFragment) : this(3, context, fragment)
	
	/**
	 * Fixes type 10 for attachCompleter, which runs the function on the executor.
	 */
	constructor(executor: ExecutorService, function: Function0<*>) : this(10, executor, function)
	
	/**
	 * Records the fetch outcome in the handler's metadata and returns the same task on every path.
	 * A failed task with a null exception leaves the metadata untouched.
	 */
	private fun onFetchComplete(task: Task<*>): Any {
		val handler = target as FetchHandler
		val date = argument as Date
		if (task.isSuccessful) {
			val metadata = handler.metadata
			// Holds the metadata lock while both keys are queued in one editor; apply() writes
			// them to disk asynchronously.
			synchronized(metadata.lock) {
				metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.time).apply()
				return task
			}
		}
		val exception = task.exception
		if (exception == null) {
			return task
		}
		if (exception is FirebaseRemoteConfigFetchThrottledException) {
			handler.metadata.updateLastFetchAsThrottled()
			return task
		}
		handler.metadata.updateLastFetchAsFailed()
		return task
	}
	
	/**
	 * Handles one attempt of the realtime connection. On HTTP 200 it resets the retry budget to 8,
	 * clears the backoff and listens on the stream; the finally block then decides between
	 * retrying and reporting an error. It always returns an already-completed null task.
	 */
	private fun connectAndFetch(task: Task<*>): Task<Void?> {
		val httpClient = target as RealtimeHttpClient
		val connectionTask = argument as Task<*>
		var status: Int? = null
		var httpURLConnection: HttpURLConnection? = null
		try {
			if (!connectionTask.isSuccessful) {
				// Wrapping the failure as an IOException sends it down the same logged path as
				// network errors, so status stays null.
				throw IOException(connectionTask.exception)
			}
			httpClient.setConnectionRunning(true)
			httpURLConnection = connectionTask.result as HttpURLConnection
			val responseCode = httpURLConnection.responseCode
			status = responseCode
			if (responseCode == 200) {
				synchronized(httpClient) {
					httpClient.retriesRemaining = 8
				}
				httpClient.metadata.setBackoff(0, FetchMetadata.NO_BACKOFF_TIME)
				httpClient.createStreamListener(httpURLConnection).listen()
			}
		} catch (e: IOException) {
			Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e)
		} finally {
			RealtimeHttpClient.closeConnection(httpURLConnection)
			httpClient.setConnectionRunning(false)
			// A null status means no response was read, so it is treated as retryable: the backoff
			// grows and a retry is scheduled. A non-retryable code other than 200 becomes an
			// error, while a 200 not classed as retryable still reaches retryWhenBackoffEnds.
			val code = status
			// A missing status code counts as retryable
			val retryable = code == null || RealtimeHttpClient.isRetryableError(code)
			if (retryable) {
				httpClient.updateBackoff(Date(httpClient.clock.currentTimeMillis()))
			}
			if (!retryable && code != 200) {
				val defaultMessage =
					String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", code)
				// code is non-null here, and status is only set after httpURLConnection is
				// assigned, so the !! refers to a real connection; for 403 the message is taken
				// from the error body.
				val message = if (code == 403) RealtimeHttpClient.parseErrorMessage(httpURLConnection!!.errorStream) else defaultMessage
				httpClient.propagateError(FirebaseRemoteConfigServerException(code!!, message, 0))
			} else {
				httpClient.retryWhenBackoffEnds()
			}
		}
		
		return Tasks.forResult(null)
	}
	
	/**
	 * Type 14 loads one batch of stored events with their metadata; any other type is a document
	 * predicate that is true when the query matches or the key is in the argument set.
	 */
	override fun apply(input: Any?): Any? {
		return when (type) {
			14   -> {
				val database = input as SQLiteDatabase
				val store = target as EventDatabase
				val config = store.config
				val limit = config.loadBatchSize
				val context = argument as EventContext
				// Loads up to loadBatchSize events of the context's own priority first.
				val events = store.loadEvents(database, context, limit)
				// Top up the batch with events of the other priorities
				for (level in EventPriority.values()) {
					if (level != context.priority) {
						// With a batch size of 100 and 70 events already loaded, the next priority
						// is asked for 30; once nothing remains the loop stops early.
						val remaining = config.loadBatchSize - events.size
						if (remaining <= 0) {
							break
						}
						events.addAll(store.loadEvents(database, context.withPriority(level), remaining))
					}
				}
				val metadataById = HashMap<Long, MutableSet<EventMetadata>>()
				// Joins the ids with commas and no trailing comma, so ids 4 and 9 give event_id IN
				// (4,9).
				val sb = StringBuilder("event_id IN (")
				var index = 0
				while (index < events.size) {
					sb.append((events[index] as StoredEvent).id)
					if (index < events.size - 1) {
						sb.append(',')
					}
					index++
				}
				sb.append(')')
				val cursor: Cursor = database.query("event_metadata",
					arrayOf("event_id", "name", "value"), sb.toString(), null, null, null, null)
				try {
					while (cursor.moveToNext()) {
						val id: Long = cursor.getLong(0)
						// Groups the metadata rows by event id, creating each id's set on its
						// first row.
						var set: MutableSet<EventMetadata>? = metadataById[id]
						if (set == null) {
							set = HashSet()
							metadataById[id] = set
						}
						set.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
					}
				} finally {
					cursor.close()
				}
				// Attach the stored metadata to each event
				val listIterator = events.listIterator()
				while (listIterator.hasNext()) {
					val event = listIterator.next() as StoredEvent
					if (!metadataById.containsKey(event.id)) {
						continue
					}
					val builder = event.event.toBuilder()
					val id: Long = event.id
					for (entry in metadataById[id]!!) {
						builder.addMetadata(entry.name, entry.value)
					}
					val built = builder.build()
					listIterator.set(StoredEvent(id, event.context, built))
				}
				events
			}
			
			else -> {
				val document = input as MutableDoc
				if (!(target as DocQuery).matches(document)) {
					(argument as Set<*>).contains(document.key)
				} else {
					true
				}
			}
		}
	}
	
	override fun then(task: Task<Any?>): Any? {
		return when (type) {
			0    -> {
				val sessionClient = target as SessionClient
				// Type 0 resolves the session result against the request and the client's config
				// and wraps the outcome in a completed task.
				val result: Session = task.result as SessionResult
				val config = sessionClient.config as SessionConfig
				Tasks.forResult(result.resolve(argument as SessionRequest, config))
			}
			
			2    -> {
				val deduplicator = target as RequestDeduplicator
				val key = argument as String
				// Type 2 drops the pending entry for key under the deduplicator's lock, whatever
				// the task's outcome, and passes the task through unchanged.
				synchronized(deduplicator) {
					(deduplicator.pendingRequests as LookupMap).remove(key)
					task
				}
			}
			
			7    -> {
				onFetchComplete(task)
				task
			}
			
			// Type 8 starts a fetch with the headers from argument, chained after the given task.
			8    -> {
				val headers = argument as HashMap<*, *>
				(target as FetchHandler).fetch(task, 0L, headers)
			}
			
			9    -> connectAndFetch(task)
			
			else -> {
				// Location availability is queried only when target succeeded and at least one
				// returned node is nearby; every other case yields a completed false. A null node
				// list throws at the !!.
				if ((target as Task<*>).isSuccessful) {
					val nodes = task.result as List<*>?
					nodes!!
					if (!nodes.isEmpty() && nodes.any { (it as Node).isNearby }) {
						(argument as LocationHelper).locationClient.locationAvailability
							.continueWith(CallbackDispatcher(22))
					} else {
						Tasks.forResult(false)
					}
				} else {
					Tasks.forResult(false)
				}
			}
		}
	}
	
	/**
	 * Ignores its input, stores the container in the cache as a completed task under the cache's
	 * lock, and returns a separate completed task holding the same container.
	 */
	override fun then(result: Any?): Task<Any?> {
		val cache = target as ConfigCache
		val container = argument as ConfigContainer
		synchronized(cache) {
			cache.cachedTask = Tasks.forResult(container)
		}
		return Tasks.forResult<Any?>(container)
	}
	
	/**
	 * The same flag is handed to both the cancel listener and the task, so they share cancellation
	 * state. The listener is attached, on a direct executor, before the task is submitted; with a
	 * null future no listener is attached.
	 */
	override fun attachCompleter(completer: Completer): Any {
		val cancelled = AtomicBoolean(false)
		val listener = CancelListener(cancelled, 1)
		val executor = DirectExecutor.INSTANCE
		val future = completer.future
		if (future != null) {
			future.addListener(listener, executor)
		}
		val runnable = CompleterTask(cancelled, completer, argument as Function0<*>)
		(target as ExecutorService).execute(runnable)
		return Unit
	}
	
	/**
	 * Type 11 deletes events by id; any other type records dropped-event counts per key.
	 */
	override fun execute(): Any? {
		return when (type) {
			11   -> {
				val store = (target as Uploader).eventStore as EventDatabase
				val ids = argument as Iterable<*>
				// An empty id list skips the statement entirely.
				if (ids.iterator().hasNext()) {
					val s = "DELETE FROM events WHERE _id in " + EventDatabase.toIdList(ids)
					store.openDatabase().compileStatement(s).execute()
				}
				null
			}
			
			else -> {
				val uploader = target as Uploader
				// Each entry maps a key string to an Int count, which is widened to Long before
				// recording.
				for (mutableEntry in (argument as HashMap<*, *>).entries) {
					val count = (mutableEntry.value as Int).toLong()
					val reason = DropReason.INVALID_PAYLOD
					val key = mutableEntry.key as String
					(uploader.metricsStore as EventDatabase).recordDroppedEvents(count, reason, key)
				}
				null
			}
		}
	}
	
	/**
	 * Lists the files in the logs folder under the app's external files dir and shows their names
	 * in a picker dialog with a cancel button, or a toast when there are none. runCatching
	 * discards any exception thrown on the way.
	 */
	override fun onClick(preference: Preference) {
		val context = target as Context
		val fragment = argument as DevSettingsFragment
		runCatching {
			val logFiles = File("${context.getExternalFilesDir(null)}/logs").listFiles()
			val preferenceContext = preference.context
			// listFiles returns null when the folder is missing or unreadable, which is treated
			// like an empty folder.
			if (logFiles != null && logFiles.isNotEmpty()) {
				val names = ArrayList<String>(logFiles.size)
				for (file in logFiles) {
					names.add(file.name)
				}
				val items = names.toTypedArray()
				val builder = DialogBuilder(preferenceContext)
				val params = builder.params as DialogParams
				val listener = LogFileClickListener(logFiles, fragment)
				params.items = items
				params.itemClickListener = listener
				params.title = preference.title
				builder.prepare()
				val cancelListener = DismissListener(0)
				params.negativeButtonText = params.context.getText(android.R.string.cancel)
				params.negativeButtonListener = cancelListener
				builder.create().show()
			} else {
				Toast.makeText(preferenceContext, "No logs found", Toast.LENGTH_SHORT).show()
			}
		}
	}
	
	/**
	 * Forwards the provider to target first and then to argument.
	 */
	override fun handle(provider: DeferredProvider) {
		(target as DeferredHandler).handle(provider)
		(argument as DeferredHandler).handle(provider)
	}
	
	/**
	 * Type 18 runs LRU garbage collection on the local store; any other type acknowledges a
	 * written mutation batch.
	 */
	override fun get(): Any? {
		return when (type) {
			18   -> {
				val targets = (target as LocalStoreEngine).targetData
				val collector = argument as LruCollector
				val params = collector.params
				val threshold = params.minBytesThreshold
				var upperBound = -1L
				val result: CollectionResult
				// A threshold of -1 disables collection altogether.
				if (threshold == -1L) {
					Logger.log(1, "LruGarbageCollector", "Garbage collection skipped; disabled")
					result = CollectionResult()
				} else {
					val delegate = collector.delegate as LruDelegate
					val database = delegate.persistence as SqlDatabase
					val pageCount: Long? = database.query("PRAGMA page_count").cursor().use { cursor ->
						if (cursor.moveToFirst()) cursor.getLong(0) else null
					}
					val longValue: Long = pageCount!!
					val pageSize: Long? = database.query("PRAGMA page_size").cursor().use { cursor ->
						if (cursor.moveToFirst()) cursor.getLong(0) else null
					}
					// The database size is page size times page count, so 4096-byte pages times
					// 2500 pages gives 10,240,000 bytes, which is then compared with the
					// threshold.
					val cacheSize = pageSize!! * longValue
					val minBytes = params.minBytesThreshold
					if (cacheSize >= minBytes) {
						val startMillis = System.currentTimeMillis()
						val countDatabase = delegate.persistence as SqlDatabase
						val targetCount = countDatabase.targetCache.targetCount
						val orphanCount: Long? = countDatabase.query("SELECT COUNT(*) FROM (SELECT sequence_number FROM target_documents GROUP BY path HAVING COUNT(*) = 1 AND target_id = 0)")
							.cursor().use { cursor ->
								if (cursor.moveToFirst()) cursor.getLong(0) else null
							}
						// Collects 10 percent of orphaned documents plus targets, truncated: 37
						// orphans and 5 targets give 4.2, so 4; the result is capped at 1000. A
						// count of 0 leaves upperBound at -1.
						var count = (10 / 100.0f * (orphanCount!! + targetCount)).toInt()
						if (count > 1000) {
							Logger.log(1, "LruGarbageCollector",
								com.google.android.gms.measurement.internal.a_2.d(count,
									"Capping sequence numbers to collect down to the maximum of 1000 from "))
							count = 1000
						}
						val countedMillis = System.currentTimeMillis()
						if (count != 0) {
							// The buffer keeps at most count sequence numbers in a priority queue
							// fed by both targets and orphaned documents; the head of the queue
							// becomes the cutoff upperBound.
							val buffer = SequenceBuffer()
							buffer.maxElements = count
							buffer.queue = PriorityQueue(count, SequenceBuffer.COMPARATOR)
							val targetConsumer = SequenceConsumer(buffer, 0)
							val targetCache = (delegate.persistence as SqlDatabase).targetCache
							targetCache.db.query("SELECT target_proto FROM targets").cursor().use { cursor ->
								while (cursor.moveToNext()) {
									targetConsumer.accept(targetCache.decodeTarget(cursor.getBlob(0)))
								}
							}
							val documentConsumer = SequenceConsumer(buffer, 1)
							(delegate.persistence as SqlDatabase)
								.query("select sequence_number from target_documents group by path having COUNT(*) = 1 AND target_id = 0")
								.cursor().use { cursor ->
									while (cursor.moveToNext()) {
										documentConsumer.accept(cursor.getLong(0))
									}
								}
							upperBound = (buffer.queue as PriorityQueue<*>).peek() as Long
						}
						val sequenceNumbersMillis = System.currentTimeMillis()
						val targetCache = (delegate.persistence as SqlDatabase).targetCache
						val removedTargets = IntArray(1)
						// Removes every target whose last listen sequence is at or below the
						// cutoff. The one-element array lets the callback count removals, and the
						// metadata is saved afterwards.
						val targetQuery = targetCache.db.query("SELECT target_id FROM targets WHERE last_listen_sequence_number <= ?")
						targetQuery.bind(upperBound)
						targetQuery.forEachRow(TargetRemover(targetCache, targets, removedTargets, 1))
						targetCache.saveMetadata()
						val removedTargetCount = removedTargets[0]
						val targetsRemovedMillis = System.currentTimeMillis()
						val removedDocuments = IntArray(1)
						val orphanKeys = ArrayList<Any?>()
						val lastPath = arrayOf(DocPath.EMPTY)
						var pageDatabase: SqlDatabase
						var pageQuery: StatementHandle
						// Orphaned documents are collected in pages of 100
						do {
							pageDatabase = delegate.persistence as SqlDatabase
							pageQuery = pageDatabase.query("select path from target_documents group by path having COUNT(*) = 1 AND target_id = 0 AND sequence_number <= ? AND path > ? LIMIT ?")
							pageQuery.bind(upperBound, com.bumptech.glide.SharedHelpers.pathSortKey(lastPath[0]), 100)
						} while (pageQuery.forEachRow(OrphanCollector(delegate, removedDocuments, orphanKeys, lastPath)) == 100)
						// The collected keys are removed from the document table only after all
						// pages have been read.
						pageDatabase.documents.removeAll(orphanKeys)
						val removedDocumentCount = removedDocuments[0]
						val documentsRemovedMillis = System.currentTimeMillis()
						// Each logged duration is the difference between consecutive timestamps,
						// so the phase times add up to the total.
						val sb = Helpers.builderOf(StringHelper.concat(StringBuilder("LRU Garbage Collection:\n\tCounted targets in "),
							countedMillis - startMillis, "ms\n"))
						Locale.ROOT
						Logger.log(1, "LruGarbageCollector",
							Helpers.builderOf(Helpers.builderOf(Helpers.builderOf(sb.append("\tDetermined least recently used " + count
								+ " sequence numbers in " + (sequenceNumbersMillis - countedMillis) + "ms\n")
								.toString())
								.append("\tRemoved " + removedTargetCount + " targets in "
									+ (targetsRemovedMillis - sequenceNumbersMillis) + "ms\n").toString())
								.append("\tRemoved " + removedDocumentCount + " documents in "
									+ (documentsRemovedMillis - targetsRemovedMillis) + "ms\n").toString())
								.append("Total Duration: " + (documentsRemovedMillis - startMillis) + "ms")
								.toString())
						return CollectionResult()
					}
					Logger.log(1, "LruGarbageCollector",
						"Garbage collection skipped; Cache size " + cacheSize + " is lower than threshold " + minBytes)
					result = CollectionResult()
				}
				result
			}
			
			else -> {
				// Acknowledges the batch with the stream token, applies the mutation results to
				// documents the acknowledgement makes newer, then drops the batch and its
				// overlays, and returns the local view of the batch's keys.
				val localStore = target as LocalStoreEngine
				val batchResult = argument as ResultContainer
				val batch = batchResult.batch as MutationBatch
				localStore.mutationQueue.acknowledgeBatch(batch, batchResult.streamToken as com.google.protobuf.ByteString)
				val iterator = batch.keys().iterator()
				val mutations = batch.mutations
				val results = batchResult.results as ArrayList<*>
				while (iterator.hasNext()) {
					val key = iterator.next() as DocKey
					val cache = localStore.documentCache
					val document = cache.get(key)
					// Every key in the batch must have an acknowledged version; hardAssert fails
					// otherwise.
					val version = (batchResult.docVersions as KeyedMap).get(key) as SnapshotVersion?
					Assertions.hardAssert(version != null, "docVersions should contain every doc in the write.")
					// Only documents older than the acknowledged version are updated: a cached
					// version 5 against 7 applies the results, while a cached 7 is skipped.
					if (document.version.compareTo(version) < 0) {
						val size = mutations.size
						// Mutations and results pair by index, so their lengths must match.
						Assertions.hardAssert(results.size == size,
							"Mismatch between mutations length (%d) and results length (%d)", size, results.size)
						for (i in 0 until size) {
							val mutation = mutations[i] as Mutation
							if (mutation.key == document.key) {
								mutation.apply(document, results[i] as MutationResult)
							}
						}
						// Documents whose state equals 1 are not written back to the cache.
						if (!Helpers.isEqual(document.state, 1)) {
							cache.add(document, batchResult.commitVersion as SnapshotVersion)
						}
					}
				}
				// The batch leaves the queue only after its results are applied, then the queue is
				// checked and the batch's overlays are removed.
				localStore.mutationQueue.remove(batch)
				localStore.mutationQueue.checkConsistency()
				localStore.overlayCache.removeForBatch(batch.batchId)
				val localDocuments = localStore.localDocuments
				val changed = HashSet<Any?>()
				// Only keys whose result carries transform results have their overlays recomputed
				// from the cache.
				for (i in 0 until results.size) {
					if (!(results[i] as MutationResult).transformResults.isEmpty()) {
						changed.add((mutations[i] as Mutation).key)
					}
				}
				localDocuments.updateOverlays((localDocuments.cache as DocumentCache).getAll(changed))
				localStore.localDocuments.getDocuments(batch.keys())
			}
		}
	}
	
	/**
	 * Type 5 builds a LibraryVersion named by target with a value chosen by the extractor's kind;
	 * any other type creates the component inside a trace section named by target.
	 */
	override fun create(container: ResultContainer): Any? {
		return when (type) {
			5    -> {
				val context = container.get(Context::class.java) as Context
				val value: String
				val kind = (argument as ValueExtractor).kind
				// Kind 4 gives the target SDK, 5 the min SDK (a field that exists from API 24), 6
				// the device form factor and any other kind the installer package; each falls back
				// to an empty string.
				if (kind == 4) {
					val applicationInfo: ApplicationInfo? = context.applicationInfo
					value = if (applicationInfo != null) {
						applicationInfo.targetSdkVersion.toString()
					} else ""
				} else if (kind == 5) {
					val applicationInfo: ApplicationInfo? = context.applicationInfo
					value = if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
						applicationInfo.minSdkVersion.toString()
					} else ""
				} else if (kind == 6) {
					val sdkInt = Build.VERSION.SDK_INT
					// The first matching feature wins, in the order tv, watch, auto and embedded,
					// and embedded is checked only on API 26 and above.
					value =
						if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
							"tv"
						} else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
							"watch"
						} else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
							"auto"
						} else {
							if (sdkInt >= 26 && context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
								"embedded"
							} else ""
						}
				} else {
					// The package manager returns null when no installer is recorded, which yields
					// an empty value.
					val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
					value = if (installerPackageName != null) {
						FirebaseCommonRegistrar.safeValue(installerPackageName)
					} else ""
				}
				LibraryVersion(target as String, value)
			}
			
			else -> {
				val name = target as String
				val component = argument as Component
				try {
					// The try/finally closes the trace section even when the factory throws.
					Trace.beginSection(name)
					component.factory.create(container)
				} finally {
					Trace.endSection()
				}
			}
		}
	}
	
	/**
	 * Type 16 writes a raw Binder transaction to the worker service; any other type calls dispatch
	 * on the work manager service.
	 */
	@Throws(RemoteException::class)
	override fun execute(iInterface: IInterface, callback: RemoteCallback) {
		when (type) {
			16   -> {
				val service = iInterface as WorkerService
				val parameters = (argument as RemoteListenableDelegatingWorker).mWorkerParams
				val id = target as String
				val bytes = android.support.v4.media.session.a_2.M(ParcelableWorkRequest(id, parameters))
				val proxy = service as WorkerServiceProxy
				// The parcel carries the interface token, the serialized request and the callback
				// binder. Flag 1 is IBinder.FLAG_ONEWAY, so there is no reply parcel, and the
				// parcel is recycled in finally.
				val parcel = Parcel.obtain()
				try {
					parcel.writeInterfaceToken(WorkerService.DESCRIPTOR)
					parcel.writeByteArray(bytes)
					parcel.writeStrongInterface(callback)
					proxy.remote.transact(1, parcel, null, 1)
				} finally {
					parcel.recycle()
				}
			}
			
			else -> {
				// The serialized request is passed to dispatch along with the argument string and
				// the callback.
				val service = iInterface as WorkManagerService
				RemoteWorkManagerClient.j
				val request = target as RemoteRequest
				val bytes = android.support.v4.media.session.a_2.M(ParcelableWork(request))
				service.dispatch(argument as String, bytes, callback)
			}
		}
	}
}
