/*
 * Bundles many unrelated callback behaviours into one class: each interface method casts target to
 * the one concrete type it works on and acts on it, so an instance is only usable through the
 * method that matches the object it was built with. Where one interface serves several jobs, kind
 * picks the branch inside apply, execute and then, and every kind not matched explicitly falls
 * into the else branch. Any other pairing of target and method fails with a ClassCastException at
 * the first cast. The class keeps no state of its own beyond target and kind.
 */
package app.core2

import androidx.activity.result.ActivityResultCallback
import android.os.IInterface
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.work.multiprocess.RemoteListenableDelegatingWorker
import app.AppContainer
import auth.AuthCredentialsProvider
import authapi.InternalAuthProvider
import billing.PurchaseManager
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Wearable
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.revenuecat.purchases.interfaces.Callback
import com.lanrarel.simpleweather.setup.SetupLocationFragment
import com.lanrarel.simpleweather.setup.SetupProviderFragment
import com.lanrarel.simpleweather.widgets.WeatherWidgetConfigActivity
import core.ComponentProvider
import core.FirestoreClient
import core.ViewSnapshot
import inject.DeferredHandler
import inject.Provider
import kotlinx.coroutines.launch
import lambdas.CallbackGroup
import local.IndexBackfiller
import location.LocationHelper
import logging.Logger
import metadata.InfoRecord
import model.DocumentCollections
import model.IndexOffset
import model.MutableDocument
import multiprocess.IListenableWorkerImpl
import multiprocess.ListenableWorkerProxy
import multiprocess.RemoteCallback
import multiprocess.RemoteDispatcher
import mutation.PatchMutation
import parcelables.ParcelableInterruptRequest
import prefs.PreferenceClickHandler
import query.DocumentQuery
import query.DocumentQuerySnapshot
import results.LocationResult
import sessions.SessionEvent
import sessions.SessionEvents
import setupflow.LocationResultHandler
import shared.R
import storage.EventStore
import synchronization.CriticalSection
import tasks.TaskContinuations
import transform.Transformer
import transport.TransportContext
import util.AsyncQueue
import util.Supplier
import utils.isLargeTablet
import java.util.Collections

/**
 * Shared callback object; [kind] selects which behaviour a multi-purpose callback performs on [target].
 */
class MultiCallback(
    val target: Any,
    val kind: Int
) :
    CriticalSection,
    Continuation<Any?, Any?>,
    Transformer,
    Callback<Boolean>,
    ActivityResultCallback<Any?>,
    PreferenceClickHandler,
    RemoteDispatcher,
    DeferredHandler,
    Supplier,
    OnApplyWindowInsetsListener
{
    // Every kind other than 3 takes the Firestore branch, so kind must agree with what target and
    // input really are or the casts fail.
    override fun apply(input: Any?): Any? {
        when (kind) {
            3 -> {
                val event: SessionEvent = input as SessionEvent
                // The encoded event text becomes UTF-8 bytes as the result; the logged event type
                // is a fixed string, not read from the event itself.
                val encodedEvent: String = SessionEvents.SESSION_EVENT_ENCODER.encode(event)
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
                val bytes: ByteArray = encodedEvent.toByteArray(Charsets.UTF_8)
                return bytes
            }

            else -> {
                val firestore: FirebaseFirestore = target as FirebaseFirestore
                val asyncQueue: AsyncQueue = input as AsyncQueue

                // The client is built while holding the monitor on firestore.lock, and every field of
                // target is read inside that block.
                return synchronized(firestore.lock) {
                    // settings is read once and feeds both the host and SSL flag of the database
                    // info and the argument to componentProviderFactory, so both see the same
                    // settings under the lock.
                    val metadata = firestore.settings

                    val databaseInfo = InfoRecord(
                        5,
                        firestore.databaseId,
                        firestore.persistenceKey,
                        metadata.host,
                        metadata.sslEnabled
                    )

                    // The new client is the value of the synchronized block and so the result of
                    // apply; the AsyncQueue taken from the input is the queue handed to it.
                    FirestoreClient(
                        firestore.context,
                        databaseInfo,
                        firestore.authProvider,
                        firestore.appCheckProvider,
                        asyncQueue,
                        firestore.metadataProvider,
                        firestore.componentProviderFactory.apply(metadata) as ComponentProvider
                    )
                }
            }
        }
    }

    // kind 0 clears the dropped-event records and stamps the upload time; every other kind
    // schedules the stored transport contexts.
    override fun execute(): Any? {
        when (kind) {
            0 -> {
                val eventStore = (target as EventUploader).metricsStore as EventStore
                val database = eventStore.getDatabase()
                // Both statements run in one transaction: if either throws,
                // setTransactionSuccessful is skipped and endTransaction in finally rolls both
                // back, so rows are never deleted without the upload time being stamped.
                database.beginTransaction()
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current clock time is concatenated into the SQL as a plain number and
                    // becomes the last metrics upload time.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }

            else -> {
                val initializer = target as WorkInitializer
                @Suppress("UNCHECKED_CAST")
                for (context in (initializer.eventStore as EventStore).inTransaction(CallbackGroup(23)) as Iterable<TransportContext>) {
                    initializer.scheduler.schedule(context, 1, false)
                }
                return null
            }
        }
    }

    // Locking on credentials makes the provider swap, the token-change call and the listener
    // registration one step for any other code synchronized on the same object.
    override fun attachAuth(provider: Provider) {
        val credentials = target as AuthCredentialsProvider
        synchronized(credentials) {
            // The field is set before onIdTokenChanged runs; the later cast to FirebaseAuth throws
            // for any other provider type after the field has already been replaced.
            credentials.authProvider = provider.get() as InternalAuthProvider
            credentials.onIdTokenChanged()
            (credentials.authProvider as FirebaseAuth).addIdTokenListener(credentials.tokenListener)
        }
    }

    // Success and Error both go to LocationResultHandler launched in the fragment's lifecycle
    // scope, so that work is cancelled when the lifecycle is destroyed; Canceled does nothing.
    override fun onActivityResult(value: Any?) {
        when (val intent: LocationResult = value as LocationResult) {
            is LocationResult.Success, is LocationResult.Error -> {
                val fragment = target as SetupLocationFragment
                fragment.lifecycleScope.launch(block = LocationResultHandler(intent, fragment))
            }

            is LocationResult.Canceled -> {}
        }
    }

    // Nothing happens when the preference has no intent or no activity resolves it, and
    // runCatching swallows any exception from resolving or starting, so a click cannot crash the
    // fragment.
    override fun onClick(preference: Preference) {
        val fragment = target as SetupProviderFragment
        val intent = preference.intent
        if (intent != null) {
            runCatching {
                if (intent.resolveActivity(preference.context.packageManager) != null) {
                    fragment.startActivity(intent)
                }
            }
        }
    }

    // Indexes collection groups one after another within a shared document budget and returns how
    // many documents were indexed; e.g. a budget of 50 with groups yielding 30 and then 20
    // documents ends with remainingBudget 0 and returns 50.
    override fun get(): Any {
        val backfiller = target as IndexBackfiller
        val cache = backfiller.scheduler
        val indexManager = cache.localStore.indexManager
        val processedGroups: HashSet<String> = HashSet()
        var remainingBudget: Int = backfiller.maxDocumentsToProcess
        val initialBudget: Int = remainingBudget
        while (remainingBudget > 0) {
            val collectionGroup: String? = indexManager.getNextCollectionGroupToUpdate()
            // Stops when no group needs updating or the index manager hands back a group already
            // done in this call, so the same group is never processed twice per call.
            if (collectionGroup == null || processedGroups.contains(collectionGroup)) {
                break
            }
            Logger.log(1, "IndexBackfiller", "Processing collection: %s", collectionGroup)
            val currentIndexManager = cache.localStore.indexManager
            val localDocuments = backfiller.documentsSource.localStore.localDocuments
            val existingOffset = currentIndexManager.getMinOffset(collectionGroup)
            // Reads at most remainingBudget remote documents lying past the group's stored offset.
            val documents = localDocuments.remoteDocuments.getAll(collectionGroup, existingOffset, remainingBudget)
            // Overlays only fill the budget the documents left: with budget 50 and 30 documents,
            // at most 20 overlays after the offset's batch id are fetched; with 50 documents none
            // are.
            val overlays = if (remainingBudget - documents.size > 0) {
                val largestBatchId = existingOffset.largestBatchId
                val count = remainingBudget - documents.size
                localDocuments.overlays.getOverlays(largestBatchId, count, collectionGroup)
            } else {
                HashMap()
            }
            var largestBatchId = -1
            for (overlay in overlays.values) {
                // An overlay whose key was not loaded still needs a base document: the stored
                // remote document for a patch, otherwise an invalid placeholder.
                if (!documents.containsKey(overlay.mutation.key)) {
                    val mutation = overlay.mutation
                    val isPatch = mutation is PatchMutation
                    val key = mutation.key
                    documents[key] = if (isPatch) localDocuments.remoteDocuments.get(key) else MutableDocument.newInvalidDocument(key)
                }
                // Tracks the highest overlay batch id seen; it stays -1 when there are no
                // overlays.
                largestBatchId = Math.max(largestBatchId, overlay.largestBatchId)
            }
            localDocuments.populateOverlays(documents.keys, overlays)
            // Each view merges a base document with its overlay; the results are collected into
            // the immutable map by repeated insert, each insert returning a new map.
            val views = localDocuments.computeViews(documents, overlays, Collections.emptySet())
            var documentMap = DocumentCollections.EMPTY_DOCUMENT_MAP
            for ((key, overlayedDocument) in views) {
                documentMap = documentMap.insert(key, overlayedDocument.document)
            }
            currentIndexManager.updateIndexEntries(documentMap)
            var latestOffset = existingOffset
            // Starting from existingOffset means the new offset never moves backwards, even when
            // the map is empty.
            for (entry in documentMap) {
                val offset = IndexOffset.fromDocument(entry.value as MutableDocument)
                if (offset.compareTo(latestOffset) > 0) {
                    latestOffset = offset
                }
            }
            val readTime = latestOffset.readTime
            // The larger of the overlays' batch id and the stored one is kept, so the -1 from no
            // overlays never lowers it.
            val max = Math.max(largestBatchId, existingOffset.largestBatchId)
            val newOffset = IndexOffset(readTime, latestOffset.documentKey, max)
            Logger.log(1, "IndexBackfiller", "Updating offset: %s", newOffset)
            currentIndexManager.updateCollectionGroup(collectionGroup, newOffset)
            // The budget shrinks by the documents indexed, overlay-only ones included; a group
            // that indexes nothing leaves the budget unchanged, but it is marked done so the loop
            // moves on.
            remainingBudget -= documentMap.size()
            processedGroups.add(collectionGroup)
        }
        return initialBudget - remainingBudget
    }

    // false resets the live feature flags to their defaults unless a premium override is active;
    // true only sets isPremium and leaves the flags as they are.
    override fun onReceived(value: Boolean) {
        (target as PurchaseManager).isPremium = value
        if (!value && !PurchaseManager.hasPremiumOverride()) {
            val featureFlags = AppContainer.getInstance().getFeatureFlags()
            val flags = featureFlags.flags
            // Clearing before putAll also drops flags absent from the defaults, not just the
            // changed ones.
            flags.clear()
            flags.putAll(featureFlags.defaultFlags)
        }
    }

    // Left and right system-bar insets become margins on the fragment container; top and bottom
    // become margins only on large tablets.
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val activity = target as WeatherWidgetConfigActivity
        val container: View = activity.binding.fragmentContainer
        val params = container.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = systemBarInsets.left
        params.rightMargin = systemBarInsets.right
        val largeTablet = isLargeTablet(activity)
        val bottom = systemBarInsets.bottom
        val top = systemBarInsets.top
        if (largeTablet) {
            params.topMargin = top
            params.bottomMargin = bottom
        }
        // Reassigning layoutParams makes the container lay out again with the changed margins.
        container.layoutParams = params

        // The returned insets keep top and bottom but zero left and right, which the margins
        // already took; e.g. bars of 24, 48, 0, 96 give margins left 24 and right 0 and pass on
        // insets (0, 48, 0, 96).
        val newInsets = WindowInsetsCompat.Builder(insets)
        newInsets.setInsets(
            WindowInsetsCompat.Type.systemBars(),
            Insets.of(0, top, 0, bottom)
        )

        return newInsets.build()
    }

    // Sends one interrupt request carrying this worker's id and stop reason to the remote worker,
    // together with the callback.
    @Throws(RemoteException::class)
    override fun execute(service: IInterface, callback: RemoteCallback) {
        val workerImpl = service as IListenableWorkerImpl
        val worker = target as RemoteListenableDelegatingWorker
        val workerId = worker.mWorkerParams.id.toString()
        val reason = worker.mStopReason.get()
        val request: ByteArray = android.support.v4.media.session.a_2.M(ParcelableInterruptRequest(workerId, reason))
        val proxy = workerImpl as ListenableWorkerProxy
        // The parcel comes from the shared pool and is recycled in finally even when a write or
        // transact throws.
        val parcel = Parcel.obtain()
        try {
            // The interface token is written first so the receiving side can check the descriptor
            // before it reads the request bytes and the callback; no reply parcel is passed.
            parcel.writeInterfaceToken(IListenableWorkerImpl.DESCRIPTOR)
            parcel.writeByteArray(request)
            parcel.writeStrongInterface(callback)
            proxy.remote.transact(2, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
    }

    // kind 2 chains location tasks; every other kind wraps the completed query task's view
    // snapshot.
    override fun then(t: Task<Any?>): Any? {
        when (kind) {
            2 -> {
                val result: Task<*>
                // t.result throws when the task failed; false resolves straight to false, while
                // true goes to wearable nodes on devices not marked as phones and to location
                // availability on phones.
                if (t.result as Boolean) {
                    val helper = target as LocationHelper
                    val context = helper.context
                    if (!context.resources.getBoolean(R.bool.isPhone)) {
                        result = Wearable.getNodeClient(helper.context).connectedNodes
                            .continueWithTask(TaskContinuations(13, t, helper) as Continuation<Any?, Task<Any?>>)
                    } else {
                        result = helper.locationClient.locationAvailability.continueWith(CallbackGroup(22))
                    }
                } else {
                    result = Tasks.forResult(false)
                }
                return result
            }

            else -> {
                val query = target as DocumentQuery
                val firestore = query.firestore
                // The snapshot gets a new DocumentQuery built from the same core query and
                // Firestore instance.
                return DocumentQuerySnapshot(
                    DocumentQuery(query.coreQuery, firestore),
                    t.result as ViewSnapshot,
                    firestore
                )
            }
        }
    }
}
