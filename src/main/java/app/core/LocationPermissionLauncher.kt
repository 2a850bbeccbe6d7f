/*
 * Bundles many unrelated callbacks and helpers behind two untyped slots, first and second, which
 * each constructor fills and each method casts back to the types it expects. Its roles include
 * connectivity monitoring with foreground tracking, reading and writing a persisted installation
 * JSON file, launching location permission requests, resolving write-tree nodes and building
 * events for a synced database, caching fetched settings, handling weather provider preference
 * changes, choosing unit routes for number formatting, discovering transport backends, and small
 * database and file helpers. A method only works on an instance whose constructor stored the
 * matching types; on any other instance its casts throw ClassCastException. Some methods fill a
 * slot lazily on first use, and later calls reuse that cached value.
 */
package app.core

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.BaseBundle
import android.os.Build
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.work.impl.WorkDatabase_Impl

import appcore.AppContext
import async.Builders
import async.DispatcherRegistry
import authapi.AuthProvider
import bitmaps.BitmapEncoder
import bitmaps.BitmapResource
import callbackadapters.ResultCallbackAdapter
import callbacks.CallbackRunnable
import checks.Preconditions
import clock.ServerClock
import common.Resource
import common.SettingsParser
import connectivity.ReachabilityListener
import contracts.PermissionContract
import conversion.ComplexConverter
import conversion.SingleUnit
import conversion.UnitConverter
import conversion.UnitRoute
import crashfiles.CrashFileStore
import crashsettings.SettingsFetcher
import crashutil.CloseUtils
import database.EventRegistration
import database.MergedWrite
import core.Path
import database.RequestResultCallback
import database.SyncTree
import database.WriteAcknowledgement
import database.WriteRecord
import database.WriteTree
import datastore.AppDataStore
import dbapi.DbError
import dbapi.DbReference
import dbapi.ValueListener
import dispatch.MainDispatchers
import encoding.EncodeOptions
import encoding.ResourceEncoder
import enums.Ordinals
import events.CacheNode
import events.Change
import events.ChangeComparator
import events.DataEvent
import events.QuerySpec
import executors.TaskExecutor
import extras.Extras
import extras.ExtrasLibrary
import factory.Provider
import app.fonts.TypefaceResult
import fragmentscope.FragmentLaunchers
import handlers.HandlerExecutor
import holder.MultiTypeHolder
import inject.InstanceHolder
import insets.InsetsListener
import insets.WindowInsetsState
import insetsutil.InsetsHandler
import installations.InstallationEntry
import listeners.QueryListener
import listutil.ListUtils
import logs.LogWrapper
import logs.TokenFailureListener
import logs.TokenSuccessListener
import measures.Measure
import monitor.ConnectivityReceiver
import monitor.ForegroundTracker
import monitor.IndexedTask
import monitor.MemoryCallbacks
import monitor.NetworkCallbackAdapter
import monitor.Reachability
import normalization.BinaryData
import normalization.Normalizer
import normalization.NormalizerData
import numberformat.MicroProps
import numberformat.PropsGenerator
import numberformat.Quantity
import platform.AppInstance
import logutil.Logger
import app.pool.BitmapPool
import precision.DefaultPrecision
import precision.FractionSignificantPrecision
import precision.Precision
import prefs.SettingsRepo
import providerinfo.ProviderEntry
import results.ResultLauncher
import roomquery.QueryPool
import scheduling.TimerHandle
import screens.PermissionHost
import screens.ScreenCallback
import screens.SettingsScreen
import settings.AppChoiceListener
import settings.AppComponents
import settingsdata.SettingsController
import settingsdata.SettingsRequest
import settingstasks.PremiumPromptTask
import settingstasks.ProviderKeyTask
import settingstasks.ProviderSyncTask
import signals.CompletionListener
import snapshot.ChildKey
import snapshot.EmptyNode
import snapshot.Index
import snapshot.IndexedNode
import snapshot.NamedNode
import snapshot.Node
import snapshot.DefaultIndex
import app.db.SqlProgram as SqlQuery
import app.db.StatementBinder
import sqlstore.Database
import sqlstore.PooledQuery
import sync.SyncRepo
import text.StringUtils
import tokens.TokenProvider
import utilities.Checks as Assertions
import utilities.NodeTree
import views.Padding
import views.StateCallback
import app.concurrent.TaskRunnable
import views.ViewState
import weather.WeatherModule
import weatherproviders.ProviderFactory
import work.QueryUtils
import work.WorkProcessor
import work.WorkToken
import workutils.StopWorkRunnable

import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.common.internal.Objects
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.ibm.icu.impl.IllegalIcuArgumentException
import com.lanrarel.simpleweather.preferences.SettingsFragment

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.util.Collections
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

import org.json.JSONException
import org.json.JSONObject

/**
 * Every interface method reads first and second, so one instance can serve only the interfaces
 * that match what its constructor stored.
 */
class LocationPermissionLauncher : AppChoiceListener, StateCallback, InsetsListener, PropsGenerator, ResourceEncoder,
    SqlQuery, SuccessContinuation<Any?, Any?>, ValueListener, RequestResultCallback, CompletionListener, TokenProvider,
    Provider, Preference.OnPreferenceChangeListener {

    // What both slots hold depends on the constructor that was used.
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null


    /**
     * Stores both values unchanged and checks nothing, so a wrong pairing only shows up when a
     * method casts the slots.
     */
    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }



    /**
     * Requires first to be a Context. Returns false when there is no active network; otherwise it
     * reports whether that network is connected.
     */
    fun isNetworkConnected():Boolean{

        val manager = (first as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when no network is active, which the null check below turns
        // into false.
        val network = manager.activeNetworkInfo
        return network != null && network.isConnected
    }

    /**
     * Requires first to be a MultiTypeHolder and second a HandlerExecutor. A result code of 0
     * posts a TaskRunnable carrying the loaded typeface. Any other code posts a CallbackRunnable
     * carrying that code instead, so each call queues exactly one task.
     */
    fun dispatchResult(typefaceResult: TypefaceResult){
        val resultCode = typefaceResult.result
        val executor = second as HandlerExecutor
        val multiTypeHolder = first as MultiTypeHolder
        if (resultCode == 0) {
            executor.execute(
                TaskRunnable(
                    11,
                    multiTypeHolder,
                    typefaceResult.typeface,
                    false
                )
            )
            // Without this return, a successful result would also post the CallbackRunnable.
            return
        }
        executor.execute(CallbackRunnable(resultCode, 1, multiTypeHolder))
    }


    /**
     * Requires second to be the listener list that the monitoring constructor creates. Holding the
     * list's lock during iteration stops other code that locks the same list from changing it
     * mid-loop. Each listener is called synchronously on the calling thread.
     */
    fun notifyReachability(reachable: Boolean) {
        synchronized(second as java.util.ArrayList<*>) {
            for (listener in second as java.util.ArrayList<ReachabilityListener>) {
                listener.accept(if (reachable) Reachability.REACHABLE else Reachability.UNREACHABLE)
            }
        }
    }

    /**
     * Only REACHABLE is ever reported here. Entering the foreground without a connected network
     * sends nothing.
     */
    fun onEnterForeground() {
        Logger.log(1, "AndroidConnectivityMonitor", "App has entered the foreground.")
        if(this.isNetworkConnected()){
            notifyReachability(true)
        }
    }

    /**
     * Reads the whole installation file into memory, parses it as JSON and builds an
     * InstallationEntry from its keys. A missing or unreadable file, or malformed JSON, yields an
     * empty object, so every key falls back to its default below.
     */
    fun readInstallation(): InstallationEntry {
        val buffer = ByteArrayOutputStream()
        // Copies the file in chunks of 16384 bytes until read returns a negative count at end of
        // stream.
        val data = ByteArray(16384)
        val jsonObject: JSONObject = try {
            FileInputStream(this.getInstallationFile()).use { inputStream ->
                while (true) {
                    val n = inputStream.read(data, 0, 16384)
                    if (n < 0) {
                        break
                    }
                    buffer.write(data, 0, n)
                }
                // The JSON is parsed inside use, so the stream is closed whether parsing succeeds
                // or throws.
                JSONObject(buffer.toString())
            }
        } catch (e: IOException) {
            JSONObject()
        } catch (e: JSONException) {
            JSONObject()
        }
        // optString with a null fallback returns null when the key is absent, so the entry's
        // string fields can be null.
        val fid = jsonObject.optString("Fid",null)
        // An absent Status reads as 0, which then selects the first status value in the lookup
        // below.
        val registrationStatus:Int = jsonObject.optInt("Status",0)
        val authToken = jsonObject.optString("AuthToken",null)
        val refreshToken = jsonObject.optString("RefreshToken",null)
        // Absent timestamps read as 0 seconds.
        val creationTime = jsonObject.optLong("TokenCreationEpochInSecs", 0)
        val expiresIn = jsonObject.optLong("ExpiresInSecs", 0)
        val fisError = jsonObject.optString("FisError",null)

        // The stored value is an index into the status values.
        val status = Ordinals.ordinals(5)[registrationStatus]
        if (status == 0) {
            throw NullPointerException("Null registrationStatus")
        }

        val missing = if (status == 0) " registrationStatus" else ""

        if (!missing.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return InstallationEntry(
            fid,
            status,
            authToken,
            refreshToken,
            expiresIn,
            creationTime,
            fisError
        )
    }

    /**
     * Requires second to be the launcher that the fragment constructor registers. It requests the
     * background location permission on its own, with null launch options.
     */
    fun requestBackgroundLocation() {
        (second as ResultLauncher).launch("android.permission.ACCESS_BACKGROUND_LOCATION", null)
    }

    /**
     * Requires first to be the other launcher from the fragment constructor. On API 29 the
     * background permission is requested together with coarse and fine location. On every other
     * level only coarse and fine are requested here, and requestBackgroundLocation asks for
     * background access separately.
     */
    fun launch() {
        var permissions = if (Build.VERSION.SDK_INT == 29) {
            arrayOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION"
            )
        } else {
            arrayOf(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"
            )
        }
        (first as ResultLauncher).launch(permissions, null)
    }

    /**
     * Requires first to be a base Path and second a WriteTree. The argument is resolved relative
     * to the base, and the method returns the complete node that the visible writes give there, or
     * null when there is none.
     */
    fun completeNodeAt(path: Path): Node? {
        val childPath = (first as Path).child(path)
        return ((second as WriteTree).visibleWrites as MergedWrite).getCompleteNode(childPath)
    }

    /**
     * Requires first to be a WorkProcessor and second a TaskExecutor. The stop runs on the
     * background executor, so this returns before the work has stopped. The false flag and the
     * reason are passed through unchanged.
     */
    fun stopWork(workSpecId: WorkToken, reason: Int) {
        val runnable = StopWorkRunnable(first as WorkProcessor, workSpecId, false, reason)
        (second as TaskExecutor).executeOnBackground(runnable)
    }

    /**
     * Called when a persisted write gets its server result. A non-null error string becomes a
     * DbError, and error codes other than -1 and -25 are logged as a warning naming the path. A
     * -25 result returns before any acknowledgement. Every other result acknowledges the write
     * inside a persistence transaction and then posts the resulting events.
     */
    override fun onRequestResult(error: String?, message: String?) {
        val writeError = if (error != null) DbError.of(error, message) else null
        val record = first as WriteRecord
        val writePath = record.path
        val repo = second as SyncRepo
        if (writeError != null) {
            val code = writeError.code
            if (code != -1 && code != -25) {
                val warning = Ordinals.builder("Persisted write", " at ").append(writePath.toString()).append(" failed: ")
                    .append(writeError.toString()).toString()
                (repo.logger as LogWrapper).warn(warning)
            }
        }
        val path = record.path
        if (writeError != null && writeError.code == -25) {
            return
        }
        val success = writeError == null
        val syncTree = repo.syncTree as SyncTree
        val clock = repo.clock as ServerClock
        // The flag passed here is !success, so it is true exactly when the server reported an
        // error.
        val acknowledgement = WriteAcknowledgement(syncTree, record.writeId, !success, clock)
        val affectedTrees = syncTree.persistence.runInTransaction(acknowledgement) as List<*>
        // Transactions under the write's path are rerun only when the acknowledgement affected at
        // least one tree. Events are posted in every case, even when the list is empty.
        if (affectedTrees.size > 0) {
            repo.rerunTransactions(path)
        }
        repo.postEvents(affectedTrees)
    }

    /**
     * Requires first to be a DataHolder; completion just resumes it with Unit.
     */
    override fun onComplete() {
        (first as DataHolder).resume(Unit)
    }

    /**
     * Requires second to be the bind-argument array that the query constructor stores, which may
     * be null.
     */
    override fun bindTo(statement: StatementBinder) {
        a_2.d(statement, second as Array<Any?>?)
    }

    /**
     * Forwards the cancellation to the QueryListener in first. Unlike onDataChange, it does not
     * detach this listener from the reference.
     */
    override fun onCancelled(error: DbError) {
        (first as QueryListener).onCancelled(error)
    }

    /**
     * Saves the chosen calendar app under key_calendarapp. commit() writes synchronously, so the
     * value is stored before the screen reacts. Requires first to be the SettingsScreen and second
     * its FragmentManager.
     */
    override fun onAppSelected(calendar: String) {
        // The value of this expression, and of the one further down, is discarded.
        AppComponents.instance
        val editor = AppContext.getInstance().getPreferences().edit()
        editor.putString("key_calendarapp", calendar)
        editor.commit()
        SettingsScreen.dialogRequest
        val fragmentManager = second as FragmentManager
        (first as SettingsScreen).onAppChosen(fragmentManager)
    }

    /**
     * Acts as a one-shot listener. It removes itself from the DbReference in second before
     * forwarding the change, so no later changes reach the QueryListener in first.
     */
    override fun onDataChange(snapshot: DataHolder) {
        (second as DbReference).removeListener(this)
        (first as QueryListener).onDataChange(snapshot)
    }

    /**
     * Requires second to be an AtomicReference to the auth provider. When no provider is set, the
     * listener gets null immediately. Otherwise the success and failure of the returned task are
     * both routed to the listener asynchronously.
     */
    override fun getToken(refresh: Boolean, listener: MultiCallback) {
        val provider = (second as AtomicReference<*>).get() as AuthProvider?
        if (provider != null) {
            val auth = provider as FirebaseAuth
            auth.e(auth.currentUser, refresh).addOnSuccessListener(TokenSuccessListener(listener, 1)).addOnFailureListener(
                TokenFailureListener(listener, 1)
            )
            return
        }
        listener.deliver(null)
    }

    /**
     * Requires both slots to be InstanceHolders, holding a Context and a CoroutineContext in that
     * order. Each call builds a new AppDataStore, and nothing is cached here.
     */
    override fun get(): Any? {
        val context = (first as InstanceHolder).instance as Context
        val coroutineContext = (second as InstanceHolder).instance as CoroutineContext
        return AppDataStore(context, coroutineContext)
    }

    /**
     * Finds the node for one child. A complete node from visible writes takes priority. Failing
     * that, when the cache fully knows the child, the child's writes are layered over the cached
     * child. Otherwise it returns null. Example: with base /a and key b, a complete write at /a/b
     * is returned directly without looking at the cache.
     */
    fun calcCompleteChild(childKey: ChildKey, cacheNode: CacheNode): Node? {
        val writeTree = second as WriteTree
        val childPath = (first as Path).child(childKey)
        val shadowingNode = (writeTree.visibleWrites as MergedWrite).getCompleteNode(childPath)
        if (shadowingNode != null) {
            return shadowingNode
        }
        if (cacheNode.isCompleteForChild(childKey)) {
            return (writeTree.visibleWrites as MergedWrite).childWrite(childPath)
                .applyTo(cacheNode.indexedNode.node.getImmediateChild(childKey))
        }
        return null
    }

    /**
     * Always returns 2, whatever the options.
     */
    override fun getEncodeStrategy(options: EncodeOptions): Int {
        return 2
    }


    /**
     * Handles a change of the weather provider list and returns whether the new value is kept. A
     * premium-only provider picked by a non-premium user opens the premium prompt and is rejected.
     * A provider that needs a key shows or hides the personal-key, key-entry and register
     * preferences according to its key and the personal-key setting. A keyless provider has all
     * three hidden and removed. Every accepted change ends by launching a provider sync.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        val key = newValue.toString()
        val providerId = key
        ExtrasLibrary.getInstance()
        val usePersonalKeyList = ListUtils.contains(Extras.premiumProviders, providerId)
        val service = this.first as SettingsFragment
        if (usePersonalKeyList && !Extras.isPremium()) {
            FragmentLaunchers.launch(service, PremiumPromptTask(service, null))
            // Returning false keeps the list's previous value, and nothing else has been changed
            // at this point.
            return false
        }
        val listPreference = preference as ListPreference
        WeatherModule.getInstance().getWeatherManager()
        val weatherProvider = ProviderFactory.create(providerId)
        if (weatherProvider.needsKey()) {
            val apiKey = weatherProvider.getApiKey()
            // A provider that supplies a non-blank key of its own lets the user choose a personal
            // key. Without such a key, personal-key mode is forced on and the checkbox is shown
            // only for openweather. Because that sets personal-key mode, the check just below then
            // takes its else branch and re-adds the key fields.
            if (apiKey != null && !StringUtils.isBlank(apiKey)) {
                service.personalKeyPref.isVisible = true
            } else {
                SettingsRepo.getSettings().setPersonalKey(true)
                service.personalKeyPref.isChecked = true
                service.personalKeyPref.isVisible = providerId == "openweather"
                service.keyEntry.isVisible = false
                service.apiCategory.removePreference(service.keyEntry)
                service.apiCategory.removePreference(service.registerPref)
            }
            // Without a personal key, the provider is marked verified and the key fields are
            // removed. With a personal key, verification is reset, a ProviderKeyTask is launched,
            // and the key fields are added only when missing, so they are never added twice.
            if (!SettingsRepo.getSettings().usePersonalKey()) {
                SettingsRepo.getSettings().setKeyVerified(providerId, true)
                service.keyEntry.isVisible = false
                service.apiCategory.removePreference(service.keyEntry)
                service.apiCategory.removePreference(service.registerPref)
            } else {
                SettingsRepo.getSettings().setKeyVerified(providerId, false)
                DispatcherRegistry.defaultDispatcher
                service.launch(MainDispatchers.main, ProviderKeyTask(service, null))
                service.keyEntry.isVisible = true
                if (service.apiCategory.findPreference("API_KEY") == null) {
                    service.apiCategory.addPreference(service.keyEntry)
                }
                if (service.apiCategory.findPreference("key_apiregister") == null) {
                    service.apiCategory.addPreference(service.registerPref)
                }
            }
            // This preference may have been removed by an earlier keyless selection, so it is
            // added back only when absent.
            if (service.apiCategory.findPreference("key_usepersonalkey") == null) {
                service.apiCategory.addPreference(service.personalKeyPref)
            }
            // While the change listener runs, the ListPreference still holds the old selection. An
            // unverified key therefore keeps the API setting on the previous provider, and a
            // verified one switches it to the new id.
            if (!SettingsRepo.getSettings().isKeyVerified(providerId)) {
                SettingsRepo.getSettings().setApi(listPreference.value)
            } else {
                SettingsRepo.getSettings().setApi(providerId)
            }
            // Requires second to be the list of ProviderEntry items. The entry whose key equals
            // the new id supplies the displayed name and key.
            val wrapper = (second as java.util.ArrayList<*>)
                .firstOrNull { (it as ProviderEntry).key == providerId } as ProviderEntry?
            service.updateProviderName(wrapper!!.displayName)
            service.updateProviderKey(wrapper.key)
        }
        else{
            // A keyless provider becomes the API immediately, and its stored key is cleared to an
            // empty string.
            SettingsRepo.getSettings().setKeyVerified(providerId, false)
            service.keyEntry.isVisible = false
            service.personalKeyPref.isVisible = false

            SettingsRepo.getSettings().setApi(providerId)
            SettingsRepo.getSettings().setApiKey(providerId, "")

            service.apiCategory.removePreference(service.personalKeyPref)
            service.apiCategory.removePreference(service.keyEntry)
            service.apiCategory.removePreference(service.registerPref)
            SettingsFragment.updateKeyPreferences(service)

            service.updateProviderKey(service.providerPref.value)
        }
        // The sync is launched on the fragment's lifecycle scope, so its lifetime follows that
        // fragment.
        val scope = service.lifecycleScope
        DispatcherRegistry.defaultDispatcher
        Builders.launch(scope, MainDispatchers.main, null, ProviderSyncTask(service, null), 2)
        // Returning true lets the preference store newValue.
        return true
    }

    /**
     * Requires first to be the SQL string stored by the query constructor.
     */
    override fun getSql(): String {
        return this.first as String

    }

    /**
     * Builds the node seen at the base path by combining visible writes with serverNode. When a
     * complete write covers the path, only its children form the result and serverNode is ignored.
     * Otherwise each server child gets the deeper writes below it applied, and then children
     * written directly under the path replace those children. Example: server {a:1, b:2} with a
     * write of c:3 at the base gives {a:1, b:2, c:3}.
     */
    fun mergeSnapshot(serverNode: Node): Node {
        val writeTree = second as WriteTree
        var result: Node = EmptyNode.EMPTY
        val visibleWrites = writeTree.visibleWrites as MergedWrite
        val path = first as Path
        val topLevelSet = visibleWrites.getCompleteNode(path)
        if (topLevelSet != null) {
            // An empty complete write leaves the result as the empty node.
            if (!topLevelSet.isEmpty) {
                for (child in topLevelSet as Iterable<NamedNode>) {
                    result = result.updateImmediateChild(child.key, child.node)
                }
            }
            return result
        }
        val merge = (writeTree.visibleWrites as MergedWrite).childWrite(path)
        for (child in serverNode as Iterable<NamedNode>) {
            val childNode = merge.childWrite(Path(child.key)).applyTo(child.node)
            result = result.updateImmediateChild(child.key, childNode)
        }
        val overwrites = java.util.ArrayList<NamedNode>()
        val tree = merge.tree
        val rootValue = tree.value
        // A value at the merge root overwrites the whole path, so all of its children are taken.
        // Otherwise only child trees that carry their own value count, because deeper partial
        // writes were already applied in the loop above.
        if (rootValue != null) {
            for (child in rootValue as Iterable<NamedNode>) {
                overwrites.add(NamedNode(child.key, child.node))
            }
        } else {
            for (entry in tree.children as Iterable<Map.Entry<*, *>>) {
                val node = entry.value as NodeTree
                if (node.value != null) {
                    overwrites.add(NamedNode(entry.key as ChildKey, node.value as Node))
                }
            }
        }
        for (child in overwrites) {
            result = result.updateImmediateChild(child.key, child.node)
        }
        return result
    }


    /**
     * Requires second to be the ViewState; completion is signalled by setting its state to TRUE.
     */
    override fun notifyDone() {
        (second as ViewState).state.setValue(java.lang.Boolean.TRUE)
    }

    /**
     * Returns null when a complete write at the child already decides it, because no server data
     * then needs merging.
     */
    fun computeCompleteWrite(childPath: Path, existingEventSnap: Node?, existingServerSnap: Node?): Node? {
        val writeTree = second as WriteTree
        // existingEventSnap is checked only here; the rest of the method reads existingServerSnap
        // alone.
        Assertions.hardAssert("Either existingEventSnap or existingServerSnap must exist", existingEventSnap != null || existingServerSnap != null)
        val child = (first as Path).child(childPath)
        if ((writeTree.visibleWrites as MergedWrite).getCompleteNode(child) != null) {
            return null
        }
        val resolved = (writeTree.visibleWrites as MergedWrite).childWrite(child)
        // With no writes below the child, existingServerSnap's child is returned unchanged.
        // existingServerSnap must be non-null on both paths.
        if (resolved.tree.isEmpty()) {
            return existingServerSnap!!.getChild(childPath)
        }
        return resolved.applyTo(existingServerSnap!!.getChild(childPath))
    }

    /**
     * Requires data to be a Resource holding a BitmapDrawable, first a BitmapPool and second a
     * BitmapEncoder. The bitmap is wrapped with the pool into a BitmapResource, and the encoder's
     * result is returned unchanged.
     */
    override fun encode(data: Any, cacheFile: File, options: EncodeOptions): Boolean {
        val bitmap = ((data as Resource).get() as BitmapDrawable).bitmap
        val pool = first as BitmapPool
        val resource = BitmapResource(pool, bitmap)
        return (second as BitmapEncoder).encode(resource, cacheFile, options)
    }

    /**
     * The handle's flag is set before the future is cancelled. cancel(false) does not interrupt a
     * task that is already running, so such a task can only learn of the cancellation through the
     * flag.
     */
    fun cancelFuture() {
        (this.first as TimerHandle).cancelled = true
        (this.second as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Passes a fresh copy of the initial padding from second on every call. The handler can then
     * change the copy, and each later inset pass still starts from the original values.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val padding = Padding()
        val initial = second as Padding
        padding.start = initial.start
        padding.top = initial.top
        padding.end = initial.end
        padding.bottom = initial.bottom
        return (first as InsetsHandler).onApplyInsets(view, insets, padding)
    }

    /**
     * Runs the parent generator in first, picks a unit route from the list in second, and converts
     * the quantity into that route's unit. Example: with routes [A, B], a value that meets only
     * B's limit ends on B, and a value that meets neither limit also ends on B because it is last.
     */
    override fun processQuantity(quantity: Quantity): MicroProps {
        val micros: MicroProps? = (first as MicroProps).processQuantity(quantity)
        // An approximate quantity is settled to an exact value before toBigDecimal reads it.
        if (quantity.approximate) {
            quantity.roundToExact()
        }
        val value = quantity.toBigDecimal()
        val routeHolder = second as MultiCallback
        var route: UnitRoute? = null
        var precision: Precision? = if (micros == null) null else micros.precision
        // The routes must be non-empty, because route stays null otherwise and route!! below throws.
        val routes = (routeHolder.routes as java.util.ArrayList<UnitRoute>).iterator()
        // Ends on the first matching route, or on the last one when none matches.
        while (routes.hasNext()) {
            val current = routes.next()
            route = current
            val converter = current.converter
            val abs = value.abs()
            if ((converter.converters[0] as UnitConverter).convert(abs).multiply(ComplexConverter.epsilonFactor)
                    .compareTo(current.limit) >= 0) {
                break
            }
        }
        // Only a default precision is replaced. Any other precision set on micros is kept as it
        // is.
        if (precision != null && precision is DefaultPrecision) {
            val original: Precision = precision
            // A non-empty skeleton must name a rounding increment. The 20-character
            // precision-increment/ prefix is cut off and the rest is parsed; for example,
            // precision-increment/0.5 gives an increment of 0.5, while 0 or a negative value is
            // rejected.
            if (route!!.precisionSkeleton.length > 0) {
                val skeleton = route.precisionSkeleton
                if (!skeleton.startsWith("precision-increment/")) {
                    throw IllegalIcuArgumentException("precisionSkeleton is only precision-increment")
                }
                val incrementSkeleton = skeleton.substring(20)
                val increment = BigDecimal(incrementSkeleton)
                Precision.defaultPrecision
                if (increment.compareTo(BigDecimal.ZERO) <= 0) {
                    throw IllegalArgumentException("Rounding increment must be positive and non-null")
                }
                val rounded = Precision.forIncrement(increment).build()
                // Both branches copy mathContext and roundingBehavior from the replaced default,
                // so only the rounding rule changes.
                rounded.mathContext = original.mathContext
                rounded.roundingBehavior = original.roundingBehavior
                precision = rounded
            } else {
                // Without a skeleton, a fraction range of 0 to 0 is combined with the
                // significant-digit settings passed here.
                val n = Precision.fractionRange(0, 0)
                val rounded = FractionSignificantPrecision(n.minFraction, n.maxFraction, 1, 2, 1, true)
                    .withContext(n.mathContext).build()
                rounded.mathContext = original.mathContext
                rounded.roundingBehavior = original.roundingBehavior
                precision = rounded
            }
        }
        if (micros != null) {
            micros.precision = precision
        }
        // The route's converter produces the measures for the output, rounded with the chosen
        // precision.
        val converted = route!!.converter.convert(value, precision)
        micros!!.outputUnit = route.unit.identifier()
        micros.measures = converted.measures
        micros.index = converted.index
        // The measure at micros.index supplies the number that becomes the quantity's new value.
        quantity.setValue((micros.measures[micros.index] as Measure).number as BigDecimal)
        return micros
    }

    /**
     * Requires first to be the marker name and second the CrashFileStore. createNewFile leaves an
     * existing marker in place and returns false. An IOException is logged and not thrown.
     */
    fun createMarkerFile(){
        val name = first as String
        try {
            val markerFile = File((second as CrashFileStore).rootDir as File, name)
            markerFile.createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + name, e)
        }
    }

    /**
     * Appends DataEvents to events for the changes of one type. Changes are filtered to eventType,
     * sorted with ChangeComparator, and then every registration receives each change in that
     * order. Events are added only when eventType is 5.
     */
    fun generateEvents(events: java.util.ArrayList<Any?>, eventType: Int, changes: java.util.ArrayList<*>,
                       registrations: List<*>, eventCache: IndexedNode){
        val filtered = java.util.ArrayList<Change>()
        for (change in changes as java.util.ArrayList<Change>) {
            if (Ordinals.isEqual(change.eventType, eventType)) {
                filtered.add(change)
            }
        }
        // ChangeComparator is given this instance, so it sees the same query and index slots.
        Collections.sort(filtered, ChangeComparator(this))
        for (change in filtered) {
            for (registration in registrations as List<EventRegistration>) {
                if (eventType == 5) {
                    val event: Change
                    // Changes of types 5 and 1 pass through unchanged. Any other change is rebuilt
                    // with the same type, node, key and old node.
                    if (!Ordinals.isEqual(change.eventType, 5) && !Ordinals.isEqual(change.eventType, 1)) {
                        val tag = change.eventType
                        val snapshot = change.indexedNode
                        val indexedNode = snapshot.node
                        val index = eventCache.index
                        // The event cache must be indexed by the default index or by the index in
                        // second; any other index throws.
                        if (!index.equals(DefaultIndex.INSTANCE) && !index.equals(second as Index)) {
                            throw IllegalArgumentException("Index not available in IndexedNode!")
                        }
                        // ensureIndexed runs before indexSet is read.
                        eventCache.ensureIndexed()
                        val usesFallback = Objects.equal(eventCache.indexSet, IndexedNode.emptyIndexSet)
                        val childKey = change.childKey
                        if (usesFallback) {
                            eventCache.node.getPredecessorKey(childKey)
                        } else {
                            eventCache.indexSet.backing.getPredecessor(NamedNode(childKey, indexedNode)) as NamedNode?
                        }
                        event = Change(tag, snapshot, childKey, change.oldIndexedNode)
                    } else {
                        event = change
                    }
                    // Each event's reference points at the query's path on the registration's
                    // repo.
                    val queryPath = (first as QuerySpec).path
                    val spec = DbReference(registration.repo, queryPath)
                    val eventData = DataHolder(18, spec, event.indexedNode, false)
                    events.add(DataEvent(registration, eventData))
                }
            }
        }
    }

    /**
     * Runs after the preceding task succeeds and ignores its result. It fetches the settings JSON
     * on the fetcher's common executor and blocks in get() until the fetch finishes. When JSON
     * arrives, it stamps expires_at, caches the JSON to a file, saves the instance identifier,
     * publishes the parsed settings and completes the pending settings task. It always returns a
     * task that is already complete with null.
     */
    override fun then(result: Any?): Task<Any?> {
        val v = result as Void?
        val settingsJson = (first as SettingsFetcher).executors.common.submit(IndexedTask(this, 3)).get() as JSONObject?
        var writer: FileWriter? = null
        if (settingsJson != null) {
            val controller = second as SettingsController
            val settings = (controller.parser as SettingsParser).parse(settingsJson)
            val expiresAt = settings.expiresAtMillis
            val cache = controller.cache as FileHolder
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null)
            }
            try {
                // expires_at is added before writing, so the cached copy carries its own expiry
                // time.
                settingsJson.put("expires_at", expiresAt)
                writer = FileWriter(cache.file as File)
                writer.write(settingsJson.toString())
                writer.flush()
            } catch (e: Exception) {
                // A cache write failure is only logged; the settings are still saved and published
                // below.
                Log.e("FirebaseCrashlytics", "Failed to cache settings", e)
            } finally {
                // Closing in finally covers both the success and the failure paths.
                CloseUtils.closeQuietly(writer, "Failed to close settings writer.")
            }
            SettingsController.logSettings(settingsJson, "Loaded settings: ")
            val instanceId = (controller.request as SettingsRequest).instanceId
            val editor = (controller.context as Context)
                .getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
            editor.putString("existing_instance_identifier", instanceId)
            editor.apply()
            (controller.settings as AtomicReference<Any?>).set(settings)
            ((controller.settingsTask as AtomicReference<*>).get() as TaskCompletionSource<Any?>).trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    /**
     * Looks up the transport backend factory registered under name. The first call builds a map
     * from the discovery service's metadata and caches it in second, so later calls skip the
     * package manager. Returns null when the name has no entry or the class cannot be created, and
     * logs the reason in the latter case.
     */
    fun createBackendFactory(name:String): CctBackendFactory?{

        if (this.second == null) {
            val context = first as Context
            var bundle: BaseBundle?
            try {
                val packageManager: PackageManager? = context.packageManager
                bundle = if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    null
                } else {
                    val info = packageManager.getServiceInfo(
                        ComponentName( context, TransportBackendDiscovery::class.java),
                        PackageManager.GET_META_DATA
                    )
                    if (info != null) {
                        info.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }
            val map =
                if (bundle == null) {
                    Log.w(
                        "BackendRegistry",
                        "Could not retrieve metadata, returning empty list of transport backends."
                    )
                    Collections.emptyMap<String, String>()
                } else {
                    val backends = HashMap<String, String>()
                    // Only string values under keys starting with the 8-character prefix backend:
                    // count. Each comma-separated id maps to the key without that prefix. Example:
                    // backend:cct with value "cct, legacy" maps both ids to cct.
                    for (key in bundle.keySet()) {
                        val value = bundle[key]
                        if (value is String && key.startsWith("backend:")) {
                            val split: List<String> = value.split(",")
                            for (part in split) {
                                // trim removes spaces and control characters, and empty parts are
                                // skipped, so "a,,b" yields two ids.
                                val id = part.trim { it <= ' ' }
                                if (id.isNotEmpty()) {
                                    // When two keys list the same id, the key that the bundle
                                    // iterates last wins.
                                    backends[id] = key.substring(8)
                                }
                            }
                        }
                    }
                    backends
                }
            // The empty map is cached too, so a lookup that found no metadata is not retried on
            // later calls.
            second = map
        }

        val className = (second as Map<String, String>)[name]
        var factory: CctBackendFactory? = null
        if (className == null) {
            return null
        } else {
            try {
                // The named class must be a CctBackendFactory with a no-argument constructor.
                val factoryClass = Class.forName(className).asSubclass(CctBackendFactory::class.java)
                val constructor = factoryClass.getDeclaredConstructor()
                 factory = constructor.newInstance()
            } catch (e: ClassNotFoundException) {
                Log.w("BackendRegistry", "Class $className is not found.", e)
            } catch (e: IllegalAccessException) {
                Log.w("BackendRegistry", "Could not instantiate $className.", e)
            } catch (e: InstantiationException) {
                Log.w("BackendRegistry", "Could not instantiate $className.", e)
            } catch (e: NoSuchMethodException) {
                Log.w("BackendRegistry", "Could not instantiate $className", e)
            } catch (e: InvocationTargetException) {
                Log.w("BackendRegistry", "Could not instantiate $className", e)
            }
        }
        return factory
    }

    /**
     * Builds the volley File under the cache directory of the Context in second once and keeps it
     * in first. Only the File object is created here; no directory is made on disk.
     */
    fun getVolleyCacheDir():File{
        if(first == null){
            first = File((second as Context).cacheDir, "volley")
        }
        return first as File
    }

    /**
     * The outer null check skips locking once the file is set, and the inner check keeps two
     * racing threads from both building it. The file name embeds the app's persistence key, so
     * different keys use different files.
     */
    fun getInstallationFile():File{
        if(first == null){
            synchronized(this) {
                if(first == null){
                    val app = second as AppInstance
                    // ensureAlive runs before the app's context is read.
                    app.ensureAlive()
                    val directory = app.context.filesDir
                    val fileName = "PersistedInstallation." + (second as AppInstance).persistenceKey() + ".json"
                    first = File(directory, fileName)
                }
            }

        }
        return first as File
    }

    /**
     * Reads long_value for key from the Preference table. Returns null when no row matches or the
     * stored value is NULL. The cursor is closed and the pooled statement released in finally, so
     * both happen even when reading throws.
     */
    fun getLongPreference(key:String):Long?{
        var value: Long? = null
        PooledQuery.pool
        val sql = QueryPool.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        sql.bindString(1, key)
        val db: Database = first as WorkDatabase_Impl
        db.checkAccess()
        val queryResult:Cursor = QueryUtils.query(db, sql, false)
        try {
            // moveToFirst is false for an empty result, and the isNull check keeps a stored NULL
            // from being read as a number.
            if (queryResult.moveToFirst() && !queryResult.isNull(0)) {
                value = queryResult.getLong(0)
            }
        } finally {
            queryResult.close()
            sql.release()
        }
        return value

    }

    /**
     * Serializes the entry to JSON, writes it to a temp file in the files directory and renames
     * that file over the installation file, so the file is replaced in one rename rather than
     * rewritten in place. JSON and IO exceptions are caught and dropped, so the call never throws
     * them.
     */
    fun writeInstallation(installation: InstallationEntry){

        try {
            val json = JSONObject()
            json.put("Fid",installation.fid)
            // The status is stored as its ordinal, which readInstallation turns back into a status
            // through its index lookup.
            json.put("Status",Ordinals.ordinalOf(installation.registrationStatus))
            json.put("AuthToken",installation.authToken)
            json.put("RefreshToken",installation.refreshToken)
            json.put("TokenCreationEpochInSecs",installation.tokenCreationEpochInSecs)
            json.put("ExpiresInSecs",installation.expiresInSecs)
            json.put("FisError",installation.fisError)
            val app = second as AppInstance
            app.ensureAlive()
            val tmpFile = File.createTempFile("PersistedInstallation",
                "tmp", app.context.filesDir)
            // The stream is closed by use before the rename, and the text is written as UTF-8
            // bytes.
            FileOutputStream(tmpFile).use { stream -> stream.write(json.toString().toByteArray(charset("UTF-8"))) }
            val installationFile: File = this.getInstallationFile()
            if(!tmpFile.renameTo(installationFile)){
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (e: JSONException) {
        } catch (e: IOException) {
        }
    }

    /**
     * Inserts record in a transaction. setTransactionSuccessful is reached only when insert
     * returns normally, so endTransaction in finally either commits the insert or rolls it back.
     */
    fun runInTransaction(record: StoredRecord){
        val db: Database = first as WorkDatabase_Impl
        db.checkAccess()
        db.beginTransaction()
        try {
            (second as RecordDao).insert(record)
            db.setTransactionSuccessful()
        }
        finally {
            db.endTransaction()
        }

    }

    constructor(second: Any?, first: Any?, reversed: Boolean) {
        this.second = second
        this.first = first
    }

    /**
     * When bit 2 of flags is set, the callback is dropped and the first launcher's adapter gets
     * null. The permission host passed on is always null.
     */
    constructor(fragment: Fragment, function: ((Any?) -> Unit)?, flags: Int) :
        this(fragment, if ((flags and 2) != 0) null else function, null as PermissionHost?)

    constructor(query: String, bindArgs: Array<Any?>?) {
        first = query
        second = bindArgs
    }

    /**
     * Registers two result launchers on the fragment. first serves launch() and second serves
     * requestBackgroundLocation(). Fragments reject registration once they are past creation, so
     * this constructor has to run early in the fragment's life.
     */
    constructor(fragment: Fragment, function: ((Any?) -> Unit)?, host: PermissionHost?) {
        first = fragment.registerForActivityResult(PermissionContract(3), ResultCallbackAdapter(function, 0))
        second = fragment.registerForActivityResult(PermissionContract(4), ScreenCallback(host, 27))
    }

    /**
     * Pairs the processor and executor that stopWork uses.
     */
    constructor(processor: WorkProcessor, workTaskExecutor: TaskExecutor) {
        first = processor
        second = workTaskExecutor
    }

    // Modes 19 and 21 only keep the context; any other mode sets up connectivity monitoring.
    constructor(context: Context?, mode: Int) {
        when (mode) {
            19 -> {
                second = null
                first = context
            }
            21 -> {
                second = context
                first = null
            }
            else -> {
                // The listener list exists before any callback is registered, because the
                // registered callbacks receive this instance.
                second = java.util.ArrayList<Any?>()
                // A null context is rejected here, before it is dereferenced below.
                Preconditions.checkArgument(context != null, "Context must be non-null")
                first = context
                val systemService = context!!.getSystemService("connectivity") as ConnectivityManager?
                val applicationContext = context.applicationContext as Application
                // One flag is shared by the foreground tracker and the memory callbacks.
                val inBackground = AtomicBoolean()
                applicationContext.registerActivityLifecycleCallbacks(ForegroundTracker(this, inBackground))
                applicationContext.registerComponentCallbacks(MemoryCallbacks(inBackground))
                // On API 24 and above with a ConnectivityManager, the default network callback is
                // used; otherwise a broadcast receiver listens for connectivity changes.
                if (Build.VERSION.SDK_INT >= 24 && systemService != null) {
                    systemService.registerDefaultNetworkCallback(NetworkCallbackAdapter(this, 0))
                } else {
                    context.registerReceiver(ConnectivityReceiver(this, 0),
                        IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
                }
            }
        }
    }

    /**
     * Pairs a timer handle with its future for cancelFuture.
     */
    constructor(handle: TimerHandle, future: ScheduledFuture<*>?) {
        first = handle
        a_2.n(future, "future")
        second = future
    }

    /**
     * Mode 15 only keeps the name in first. Any other mode loads name.nrm into a Normalizer held
     * in first. A RuntimeException during loading is stored in second instead of being thrown, and
     * first then stays null.
     */
    constructor(name: String, mode: Int) {
        when (mode) {
            15 -> {
                first = name
                second = null
            }
            else -> try {
                val data = NormalizerData()
                data.load(BinaryData.getData(null, null, name + ".nrm", true))
                first = Normalizer(data)
            } catch (e: RuntimeException) {
                second = e
            }
        }
    }

    /**
     * At most one of unit and constant may be set; both may be null.
     */
    constructor(unit: SingleUnit?, constant: Long?) {
        if (unit != null && constant != null) {
            throw IllegalArgumentException("It is a SingleUnit Or a Constant, not both")
        }
        first = unit
        second = constant
    }

    /**
     * Leaves both slots null. Methods that fill first lazily, such as getVolleyCacheDir, still
     * need second set beforehand.
     */
    constructor()
}
