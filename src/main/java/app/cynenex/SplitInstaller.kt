/*
 * Adapts one class to many unrelated callback interfaces: each constructor stores a state object
 * in target and a kind code, and each method casts target to the type it needs, so a method works
 * only on an instance built with a matching target. Four methods branch on kind: get,
 * handleMenuItem, onMenuPrepared and processEntries. installAdditionalSplits maps split names to
 * APK files under a storage directory and passes them to installSplits, which registers each file
 * through addAssetPath on the context's AssetManager. The other methods forward to connection,
 * work-constraint, preference, toolbar, inset or task-completion objects held in target.
 */
package app.cynenex

import actionbar.ToolbarActionController
import actions.FragmentAction
import android.content.ClipDescription
import android.content.Context
import android.content.res.AssetManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.datastore.core.CorruptionException
import androidx.fragment.app.c0_2
import androidx.preference.Preference
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.impl.WorkDatabase
import auth.TokenChangeCallback
import breadcrumbs.BreadcrumbLogger
import clip.PlatformContentInfo
import collect.CollectionSizes
import collect.CollectionUtils
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.google.common.util.concurrent.WeatherHelpers
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.preferences.SettingsFragment
import connection.RealtimeConnection
import connection.TokenCallback
import constraints.ConstraintController
import constraints.TrackedConstraintController
import constraints.TrackerFlagController
import constraints.TrackerStateController
import corruption.CorruptionCallback
import encoding.Encodings
import factory.ComponentFactory
import flow.FlowOps
import flow.FlowSource
import inject.InstanceHolder
import inject.InstanceProvider
import compat.LocationServicesCompat as LocationSupport
import menu.MenuContainer
import merge.CombinedFlow
import model.ContentInfoHolder
import model.WorkItemSpec
import pairing.PairingFragment
import pairing.PairingListener
import persistence.SchemaHelper
import prefs.PreferenceChangeCallback
import query.TrackedQueryRecord
import query.TrackedQueryStore
import repo.Repository
import rpc.Headers
import settings.SettingsManager
import snackbar.AppSnackbar
import snapshot.DataNode
import source.SourceConfig
import splits.SplitContext
import splitstore.SplitStorage
import support.CallbackHolder
import support.OperationLogger
import tracing.TraceScope
import trackers.BaseTracker
import trackers.ConstraintTracker
import tracking.ControllerNameFormatter
import tracking.NetworkRequestController
import tracking.TrackerLogging
import transport.ClientStream
import transport.StreamState
import tree.CompoundUpdate
import tree.NodePath
import tree.NodeVisitor
import app.concurrent2.AppUtils as LocationPermissions
import app.concurrent2.Logger as WorkLogger
import viewsupport.ViewSupport
import widget.MenuItemClickListener
import widget.WidgetCallback
import work.TrackerSet
import wrapper.ConfigWrapper
import java.io.File
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import java.util.Objects as JavaObjects

/**
 * Shared adapter for several callbacks; [kind] selects which behaviour a
 * callback with more than one implementation uses, [target] holds its state.
 */
@Suppress("UNCHECKED_CAST")
class SplitInstaller : TokenCallback, PreferenceChangeCallback, TokenChangeCallback, NodeVisitor, WidgetCallback,
    MenuItemClickListener, InstanceProvider, CorruptionCallback, ComponentFactory, OnApplyWindowInsetsListener,
    PairingListener {

    /**
     * Fixed at construction; methods with several behaviours compare it against specific codes and
     * fall to their else branch for any other value.
     */
    @JvmField
    val kind: Int

    /**
     * Untyped on purpose: every method casts it, so a target of the wrong type fails with a
     * ClassCastException at the point of use.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    fun handleCorruptionResult(): Nothing? = null

    /**
     * Target must be the Function1 stored by the kind-16 constructor; its return value becomes the
     * replacement result.
     */
    override fun handleCorruption(corruptionException: CorruptionException): Any? {
        return (target as Function1<CorruptionException, Any?>).invoke(corruptionException)
    }

    /**
     * The token is always stored on the connection, but it is sent only while connected; when
     * disconnected the stored value is left for later use by the connection.
     */
    override fun onAppCheckTokenChanged(token: String?) {
        val repository = target as Repository
        (repository.operationLogger as OperationLogger).debug("App check token changed, triggering app check token refresh", null)
        val connection = repository.connection as RealtimeConnection
        connection.logger.debug("App check token refreshed.", null)
        connection.appCheckToken = token
        if (connection.isConnected()) {
            // A non-null token is pushed and the method returns, so the unappcheck path below runs
            // only for a cleared (null) token.
            if (token != null) {
                connection.sendAppCheckToken(false)
                return
            }
            // Both checks restate what the branch already ensures, so a failure here would mean
            // the connection state changed concurrently.
            WeatherHelpers.checkState(connection.isConnected(), "Must be connected to send unauth.")
            WeatherHelpers.checkState(connection.appCheckToken == null, "App check token must not be set.")
            connection.sendAction("unappcheck", false, Collections.EMPTY_MAP, null)
        }
    }

    /**
     * Returns true only when no controller in target reports the spec as constrained; the log line
     * lists the blocking controllers when any exist.
     */
    fun isConstrained(workSpec: WorkItemSpec): Boolean {
        val constraining = ArrayList<Any?>()
        for (controller in target as List<*>) {
            if ((controller as ConstraintController).isConstrained(workSpec)) {
                constraining.add(controller)
            }
        }
        if (!constraining.isEmpty()) {
            // The joined list is formatted by ControllerNameFormatter, so each controller appears
            // by its formatted name rather than its toString.
            WorkLogger.get().debug(
                TrackerLogging.TAG,
                "Work " + workSpec.id + " constrained by " + CollectionUtils.joinToString(constraining, null, null, null, ControllerNameFormatter.INSTANCE, 31)
            )
        }
        return constraining.isEmpty()
    }

    fun getPosition(): Int {
        return (target as LinearLayoutManager).orientation
    }

    fun scaledValue(value: Int, factor: Float): Float {
        // A zero or negative factor short-circuits to 0, so for example scaledValue(10, 0.5f)
        // gives 5.0 but scaledValue(10, -1f) gives 0.
        if (factor <= 0.0f) {
            return 0.0f
        }
        return value * factor / 1
    }

    /**
     * Only controllers whose hasConstraint accepts the spec contribute a flow; the resulting flows
     * are merged into one CombinedFlow and wrapped.
     */
    fun trackConstraints(spec: WorkItemSpec): FlowSource {
        val relevant = ArrayList<Any?>()
        for (controller in target as List<*>) {
            if ((controller as ConstraintController).hasConstraint(spec)) {
                relevant.add(controller)
            }
        }
        // Capacity is sized from the filtered list, with 10 used when sizeOrDefault cannot take
        // the size.
        val trackedFlows = ArrayList<Any?>(CollectionSizes.sizeOrDefault(relevant, 10))
        for (controller in relevant) {
            trackedFlows.add((controller as ConstraintController).track(spec.constraints))
        }
        val flows = (CollectionUtils.toList(trackedFlows) as List<FlowSource>).toTypedArray()
        return FlowOps.wrap(CombinedFlow(flows, 5))
    }

    fun setSwitchChecked(checked: Boolean) {
        val pairingFragment = target as PairingFragment
        pairingFragment.scannerManager.updateSwitch(pairingFragment.switchBinding, checked)
    }

    override fun get(): Any {
        when (kind) {
            15 -> {
                // Target is an InstanceHolder whose instance must be a Context for this kind and a
                // SourceConfig for every other kind.
                val context = (target as InstanceHolder).instance as Context
                val version: Int = SchemaHelper.DB_VERSION
                return SchemaHelper(context, version, "com.google.android.datatransport.events")
            }
            else -> {
                val config = (target as InstanceHolder).instance as SourceConfig
                return ConfigWrapper(config)
            }
        }
    }

    fun sendRequest(message: Headers, data: ByteArray?) {
        // Traced section; the scope is closed on both the normal and the failing path
        TraceScope.begin()
        try {
            val stream = target as ClientStream
            // With data, the payload is Base64-encoded into the query string and the stream is
            // switched to GET, giving a path such as /Service/Method?AAEC for the bytes 0, 1, 2.
            var path = "/" + stream.method.fullName
            if (data != null) {
                stream.useGet = true
                path = path + "?" + Encodings.base64.encode(data)
            }
            // Headers are written while holding the stream state's lock so they cannot interleave
            // with other writers of that state.
            synchronized(stream.state.lock) {
                StreamState.writeHeaders(stream.state, message, path)
            }
        } catch (th: Throwable) {
            // A failure in the closing step is attached as suppressed, so the caller always sees
            // the original throwable.
            try {
                TraceScope.impl.javaClass
            } catch (th2: Throwable) {
                th.addSuppressed(th2)
            }
            throw th
        }
        TraceScope.impl.javaClass
    }

    /**
     * Synchronized on this instance, so concurrent installs cannot add asset paths to the same
     * manager at once.
     */
    @Synchronized
    fun installSplits(context: Context, files: HashSet<*>) {
        val assets = context.assets
        for (file in files as HashSet<File>) {
            addAssetPath(assets, file)
        }
    }

    /**
     * Declining the change (returning false) keeps the toggle in its old state; a switch to off is
     * always accepted.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        BreadcrumbLogger.log(null, "Settings: followGps toggled")
        if (newValue as Boolean) {
            val context = preference.context
            val hasPermission = LocationPermissions.hasLocationPermission(context)
            val settingsFragment = target as SettingsFragment
            // Without foreground location permission, the permission request is launched and the
            // toggle stays off until that request is handled elsewhere.
            if (!hasPermission) {
                settingsFragment.locationPermissionLauncher.launch()
                return false
            }
            val activity: Context? = settingsFragment.activity
            if (activity != null) {
                val systemService = activity.getSystemService("location")
                val locationManager = systemService as? LocationManager
                // A missing LocationManager is treated the same as disabled location services: the
                // setting is forced off and an error snackbar is shown.
                if (locationManager == null || !LocationSupport.isLocationEnabled(locationManager)) {
                    settingsFragment.showSnackbar(AppSnackbar.make(activity, R.string.error_enable_location_services, 1), null)
                    SettingsManager.getInstance().setFollowGps(false)
                    return false
                }
                // On API 29 and above, the background-permission rationale is shown only once,
                // because onBackgroundLocationRequested is recorded and the stored flag is checked
                // first; the toggle is still accepted.
                if (Build.VERSION.SDK_INT >= 29
                    && !SettingsManager.getInstance().preferences.getBoolean("android.permission.ACCESS_BACKGROUND_LOCATION", false)
                    && !LocationPermissions.hasBackgroundLocationPermission(activity)
                ) {
                    val snackbar = AppSnackbar.makeWithText(activity, 3, LocationPermissions.getLocationRationale(activity))
                    snackbar.setAction(android.R.string.ok, FragmentAction(settingsFragment, 15))
                    settingsFragment.showSnackbar(snackbar, null)
                    SettingsManager.getInstance().onBackgroundLocationRequested()
                    return true
                }
            }
        }
        return true
    }

    @Synchronized
    fun installAdditionalSplits(splitContext: SplitContext, splitNames: HashSet<*>): Boolean {
        // Disk reads and writes are allowed for the duration of the install, and the previous
        // policy is restored in finally only if it was captured.
        var threadPolicy: StrictMode.ThreadPolicy? = null
        try {
            threadPolicy = StrictMode.getThreadPolicy()
            StrictMode.allowThreadDiskReads()
            StrictMode.allowThreadDiskWrites()
        } catch (e: Exception) {
            Log.i("CyneNex", "Unable to set up strict mode.", e)
        }
        try {
            val splitFiles = HashSet<File>()
            for (splitName in splitNames as HashSet<String>) {
                val storage = target as SplitStorage
                // Each split name resolves to a file under verified-splits, for example the name
                // feature becomes verified-splits/feature.apk beneath the storage base directory.
                val verifiedDirectory = File(storage.getBaseDirectory(), "verified-splits")
                SplitStorage.ensureDirectory(verifiedDirectory)
                splitFiles.add(SplitStorage.resolveFile(verifiedDirectory, splitName.toString() + ".apk"))
            }
            installSplits(splitContext, splitFiles)
        } catch (e2: Exception) {
            Log.e("CyneNex", "Error installing additional splits", e2)
            return false
        } finally {
            if (threadPolicy != null) {
                StrictMode.setThreadPolicy(threadPolicy)
            }
        }
        return true
    }

    override fun handleMenuItem(menu: MenuContainer, item: MenuItem): Boolean {
        when (kind) {
            // For kind 21, the owning Toolbar's menu host providers get the first chance at the
            // item, and its click listener is asked only when none of them handled it.
            21 -> {
                val itemClickListener = (target as ActionMenuView).mOnMenuItemClickListener
                var handled = false
                if (itemClickListener != null) {
                    val toolbar = (itemClickListener as CallbackHolder).owner as Toolbar
                    val clicked: Boolean
                    if (toolbar.mMenuHostHelper.dispatchMenuItemSelected(item)) {
                        clicked = true
                    } else {
                        val clickListener = toolbar.mOnMenuItemClickListener
                        clicked = if (clickListener != null) clickListener.onMenuItemClick(item) else false
                    }
                    if (clicked) {
                        handled = true
                    }
                }
                return handled
            }
            else -> {
                // For other kinds the toolbar's menu builder callback decides; with no callback
                // the item counts as unhandled.
                val menuCallback = (target as Toolbar).mMenuBuilderCallback
                return menuCallback != null && menuCallback.handleMenuItem(menu, item)
            }
        }
    }

    override fun onError(message: String) {
        val exception = Exception(message)
        (target as TaskCompletionSource<String>).setException(exception)
    }

    override fun onMenuItemClick(menu: MenuItem): Boolean {
        return (target as ToolbarActionController).wrapper.windowCallback.onMenuItemSelected(0, menu)
    }

    override fun onApplyWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val appBarLayout = target as AppBarLayout
        val viewMap = ViewSupport.viewMap
        // Insets are kept only while the layout fits system windows; otherwise null is stored,
        // which counts as a change when insets had been kept before.
        val appliedInsets: WindowInsetsCompat? = if (appBarLayout.fitsSystemWindows) windowInsets else null
        // Redraw and relayout happen only when the stored insets actually change, so repeated
        // identical dispatches cost nothing.
        if (!JavaObjects.equals(appBarLayout.lastInsets, appliedInsets)) {
            appBarLayout.lastInsets = appliedInsets
            appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.topInset > 0))
            appBarLayout.requestLayout()
        }
        // The incoming insets are returned unchanged, so they are not consumed for other views.
        return windowInsets
    }

    override fun processEntries(path: NodePath, value: Any?, accumulator: Any?): Any? {
        when (kind) {
            6 -> {
                val node = value as DataNode
                // Kind 6 re-roots the visited path under the target path and adds the node as a
                // write to the accumulating update.
                return (accumulator as CompoundUpdate).addWrite((target as NodePath).child(path), node)
            }
            else -> {
                val map = value as Map<*, *>
                for (entry in map.entries) {
                    val record = entry.value as TrackedQueryRecord
                    // Only incomplete records are rewritten: a copy with the same id, spec,
                    // timestamp and active flag but marked complete is saved, and complete records
                    // are skipped.
                    if (!record.complete) {
                        val spec = record.spec
                        val timestamp = record.timestamp
                        val id = record.id
                        val active = record.active
                        val completedRecord = TrackedQueryRecord(id, spec, timestamp, true, active)
                        (target as TrackedQueryStore).save(completedRecord)
                    }
                }
                return null
            }
        }
    }

    override fun onResult(result: String) {
        (target as TaskCompletionSource<String>).setResult(result)
    }

    override fun onMenuPrepared(menu: MenuContainer) {
        when (kind) {
            21 -> {
                val menuCallback = (target as ActionMenuView).mMenuBuilderCallback
                if (menuCallback != null) {
                    menuCallback.onMenuPrepared(menu)
                }
                return
            }
            else -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.mMenuView.mPresenter
                // Providers are asked to prepare the menu only when no overflow menu is currently
                // showing; the toolbar's own callback is always notified afterwards.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    for (provider in toolbar.mMenuHostHelper.providers) {
                        (provider as c0_2).a.dispatchPrepareOptionsMenu(menu)
                    }
                }
                val menuCallback = toolbar.mMenuBuilderCallback
                if (menuCallback != null) {
                    menuCallback.onMenuPrepared(menu)
                }
                return
            }
        }
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 27
        target = workDatabase
    }

    /**
     * Kind 14 starts with a counter at zero; for every other kind target stays null until
     * assigned.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            14 -> target = AtomicInteger(0)
            else -> {
            }
        }
    }

    constructor(function1: Function1<*, *>) {
        kind = 16
        target = function1
    }

    constructor(applicationContext: Context) {
        kind = 0
        // Preferences are stored in a file named after the package, opened in private mode.
        target = applicationContext.getSharedPreferences(applicationContext.packageName, 0)
    }

    constructor(trackers: TrackerSet) {
        kind = 18
        // The shared tracker feeds four controllers, two of them distinguished only by the codes 2
        // and 3.
        val primaryController = TrackedConstraintController(trackers.primaryTracker as ConstraintTracker, 0)
        val secondaryController = TrackedConstraintController(trackers.secondaryTracker as BaseTracker)
        val auxiliaryController = TrackedConstraintController(trackers.auxiliaryTracker as ConstraintTracker, 4)
        val sharedTracker = trackers.sharedTracker as ConstraintTracker
        val sharedKindTwoController = TrackedConstraintController(sharedTracker, 2)
        val sharedKindThreeController = TrackedConstraintController(sharedTracker, 3)
        val stateController = TrackerStateController(sharedTracker)
        val flagController = TrackerFlagController(sharedTracker)
        val networkRequestController: NetworkRequestController?
        if (Build.VERSION.SDK_INT >= 28) {
            val tag = TrackerLogging.TAG
            val context = trackers.context as Context
            val systemService = context.getSystemService("connectivity")
            val connectivityManager = systemService as ConnectivityManager
            networkRequestController = NetworkRequestController(connectivityManager)
        } else {
            networkRequestController = null
        }
        val list = listOfNotNull(
            *arrayOf<ConstraintController?>(
                primaryController, secondaryController, auxiliaryController, sharedKindTwoController,
                sharedKindThreeController, stateController, flagController, networkRequestController
            )
        )
        target = list
    }

    constructor(uri: Uri, clipDescription: ClipDescription, linkUri: Uri?) {
        kind = 1
        // On API 25 and above the platform-backed content info type is used; older versions get
        // the holder type.
        if (Build.VERSION.SDK_INT >= 25) {
            target = PlatformContentInfo(uri, clipDescription, linkUri)
        } else {
            target = ContentInfoHolder(uri, clipDescription, linkUri, 26)
        }
    }

    companion object {
        @JvmField
        var sharedInstance: SplitInstaller? = null

        @JvmStatic
        fun addAssetPath(assetManager: AssetManager, file: File): Int {
            // The call's result is cast to Int and logged before being returned, so a non-Int
            // result fails here with a ClassCastException.
            val intValue = android.support.v4.media.session.a_2.Y(
                assetManager, "addAssetPath", Int::class.javaObjectType, String::class.java, file.path
            ) as Int
            Log.d("CyneNex", "addAssetPath completed with $intValue")
            return intValue
        }
    }
}
