/*
 * Routes callbacks from many unrelated interfaces through one class: each constructor stores a
 * kind and a target, and each interface method casts target to the type it needs before acting on
 * it. The behaviours include tracking child changes between indexed database snapshots, merging
 * document changes into a sorted map, swipe dismissal, menu hover and close handling, finishing a
 * billing activity and rebuilding radar frames from an HTTP response. kind only steers the
 * constructor that takes just a kind, createInstance and reduce. Every other method depends on
 * target alone, so an instance only works for the methods that match what it was built with.
 */
package app.dispatch2

import accessibility.ViewCommand

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IInterface
import android.os.SystemClock
import android.view.View
import android.widget.TextView

import com.android.billingclient.api.ProxyBillingActivityV2
import com.google.android.gms.internal.play_billing.zze
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import com.google.gson.JsonIOException
import com.lanrarel.simpleweather.main.LocationsFragment
import com.lanrarel.simpleweather.main.WeatherListType
import com.lanrarel.simpleweather.main.WeatherNowFragment
import com.lanrarel.simpleweather.radar.rainviewer.WeatherMapsResponse

import config.ConfigSource

import construction.ObjectConstructor
import construction.UnsafeAllocator

import controls.LocationPanelItem

import core.Path

import crypto.KeyManager
import crypto.KeySource

import documents.ChangeType
import documents.DocumentChange

import event.Change

import filter.ChildSource
import filter.NodeFilter

import http.ResponseBodies

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Collections
import java.util.EnumMap
import java.util.HashMap
import java.util.TreeMap

import json.JsonUtils

import lifecycle.AppStateMonitor

import listeners.ItemClickListener
import listeners.PositionClickListener

import maps.OverlayTask

import menu.CascadingPopup
import menu.HoverRunnable
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuModel
import menu.PopupInfo
import menu.SubMenuModel

import navigation.WeatherListArgs

import network.ResponseValidator

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import radar.RadarFrame
import radar.RadarViewProvider

import request.ListRequest

import result.ActivityResult
import result.ActivityResultCallback

import service.RemoteCall
import service.RemoteService
import service.ResultCallback

import snapshot.ChildKey
import snapshot.DefaultIndex
import snapshot.Index
import snapshot.IndexedNode
import snapshot.Node

import support.TypedProvider

import tasks.PostedTask

import text.TextViewHelper

import transport.TransportManager

import util.Assert

import utilities.Checks
import utilities.TreeVisitor
import utilities.ValueTree

import widget.MenuItemHoverListener
import widget.MenuPresenter
import widget.PopupCallback

class CallbackDispatcher : TreeVisitor, PositionClickListener, ItemClickListener, NodeFilter, Callback,
    MenuItemHoverListener, MenuCallback, PopupCallback, ViewCommand, KeySource, RemoteCall, ConfigSource,
    ObjectConstructor, ActivityResultCallback {

    /**
     * Chooses a branch in the kind-only constructor, createInstance and reduce; the other methods
     * never read it.
     */
    val kind: Int
    /**
     * Holds the object each method casts to its own type; a method called on an instance built for
     * a different purpose fails with ClassCastException.
     */
    var target: Any? = null

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 24 leaves target null, so any method that casts target fails with a null cast
            // until target is set.
            24 -> {
            }

            26 -> {
                // The sorted map that addChange merges into, keyed by document key.
                target = TreeMap<Any, Any>()
            }

            else -> {
                // Any kind other than 24 or 26 gets a performance trace named
                // "wnow_refreshWeather" as its target.
                target = Trace(
                    "wnow_refreshWeather",
                    TransportManager.INSTANCE,
                    TypedProvider(29),
                    AppStateMonitor.getInstance(),
                    GaugeManager.getInstance()
                )
            }
        }
    }

    constructor(accumulator: com.google.firebase.database.core.view.ChildChangeAccumulator) {
        kind = 3
        // Copies the map before wrapping it, so later changes to accumulator.changeMap do not show
        // through.
        target = Collections.unmodifiableMap(HashMap(accumulator.changeMap))
    }

    constructor(context: Context) {
        kind = 11
        // metaData is null when the manifest declares none, and Bundle.EMPTY keeps
        // getSessionsEnabled from failing on it.
        val metaData: Any =
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                ?: Bundle.EMPTY

        target = metaData
    }

    constructor(view: TextView) {
        kind = 16
        // Wraps the view rather than storing it directly.
        target = TextViewHelper(view)
    }

    override fun getIndex(): Index {
        // The index that onChildChanged and computeChildChanges assert incoming snapshots were
        // built with.
        return target as Index
    }

    /**
     * Whatever the outcome, the activity held in target is finished at the end.
     */
    override fun onActivityResult(resultObject: Any) {
        val proxyBillingActivityV2 = target as ProxyBillingActivityV2
        val activityResult = resultObject as ActivityResult
        val intent = activityResult.data
        val responseCode = zze.zzf(intent, "ProxyBillingActivityV2").responseCode

        // When this field is non-null it is sent the response code together with the intent's
        // extras, which are null when the result carries no intent.
        val resultReceiver = proxyBillingActivityV2.c
        if (resultReceiver != null) {
            val bundle = intent?.extras
            resultReceiver.send(responseCode, bundle)
        }
        val resultCode = activityResult.resultCode
        // -1 is Activity.RESULT_OK, so a log line is written unless both the activity result is OK
        // and the response code is 0.
        if (resultCode != -1 || responseCode != 0) {
            zze.zzl(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode and billing's responseCode: $responseCode"
            )
        }
        proxyBillingActivityV2.finish()
    }

    /**
     * Applies one child update and reports it. It compares the old and new values at affectedPath
     * and checks whether the child's emptiness flipped, and only then records a change and returns
     * an updated node.
     */
    override fun onChildChanged(
        indexedNode: IndexedNode,
        childKey: ChildKey,
        newChild: Node,
        affectedPath: Path,
        source: ChildSource,
        accumulator: com.google.firebase.database.core.view.ChildChangeAccumulator?
    ): IndexedNode {
        val index = target as Index
        Checks.hardAssert(
            "The index must match the filter",
            indexedNode.index === index
        )
        val snap: Node = indexedNode.node
        val oldChild = snap.getImmediateChild(childKey)
        val oldValue = oldChild.getChild(affectedPath)
        val childValue = newChild.getChild(affectedPath)
        // A change deeper in the child that leaves the value at affectedPath equal and emptiness
        // the same returns indexedNode unchanged, with nothing tracked.
        if (oldValue != childValue || (oldChild.isEmpty != newChild.isEmpty)) {
            if (accumulator != null) {
                if (!newChild.isEmpty) {
                    // Change code 2 is used when the child is non-empty now but was empty before,
                    // code 4 when it was non-empty on both sides.
                    if (oldChild.isEmpty) {

                        val added = IndexedNode(newChild, DefaultIndex.INSTANCE)
                        accumulator.trackChildChange(Change(2, added, childKey, null))

                    } else {

                        val changed = IndexedNode(newChild, DefaultIndex.INSTANCE)
                        val previous = IndexedNode(oldChild, DefaultIndex.INSTANCE)
                        accumulator.trackChildChange(Change(4, changed, childKey, previous))
                    }
                } else {
                    // Removing a missing child is only accepted on a leaf snapshot; on any other
                    // node the assertion fails.
                    if (snap.hasChild(childKey)) {
                        val removed = IndexedNode(oldChild, DefaultIndex.INSTANCE)
                        accumulator.trackChildChange(Change(1, removed, childKey, null))
                    } else {
                        Checks.hardAssert(
                            "A child remove without an old child only makes sense on a leaf node",
                            snap.isLeafNode
                        )
                    }
                }
            }

            // A leaf snapshot receiving an empty child is returned as is rather than being given
            // an empty child.
            if (!snap.isLeafNode || !newChild.isEmpty) {
                return indexedNode.updateChild(childKey, newChild)
            }
        }
        return indexedNode
    }

    override fun self(): CallbackDispatcher {
        return this
    }

    override fun filtersNodes(): Boolean {
        return false
    }

    /**
     * Diffs two snapshots in two passes. Old children missing from the new snapshot are tracked
     * first, then new children are tracked as added or changed. Without an accumulator nothing is
     * compared and newSnap is returned.
     */
    override fun computeChildChanges(
        oldSnap: IndexedNode,
        newSnap: IndexedNode,
        accumulator: com.google.firebase.database.core.view.ChildChangeAccumulator?
    ): IndexedNode {
        val index = target as Index
        Checks.hardAssert(
            "Can't use IndexedNode that doesn't have filter's index",
            newSnap.index === index
        )
        if (accumulator == null) {
            return newSnap
        } else {
            val newNode: Node = newSnap.node
            // For example, with old children {a, b} and new children {b', c}, this pass tracks a
            // with code 1. The next pass tracks b with code 4, since b differs from b', and c with
            // code 2.
            val oldChildren = oldSnap.node.iterator()

            while (oldChildren.hasNext()) {
                val namedNode = oldChildren.next()

                val stillPresent = newNode.hasChild(namedNode.name)
                val name = namedNode.name
                if (!stillPresent) {
                    val removed = IndexedNode(namedNode.node, DefaultIndex.INSTANCE)
                    accumulator.trackChildChange(Change(1, removed, name, null))
                }
            }
            // A leaf new snapshot has no children, so only removals are tracked for it.
            if (!newNode.isLeafNode) {
                val newChildren = newNode.iterator()

                while (newChildren.hasNext()) {
                    val child = newChildren.next()
                    val childNode = child.node
                    val childName = child.name
                    if (oldSnap.node.hasChild(childName)) {
                        val oldChild = oldSnap.node.getImmediateChild(childName)
                        if (oldChild != childNode) {
                            val changed = IndexedNode(childNode, DefaultIndex.INSTANCE)
                            val previous = IndexedNode(oldChild, DefaultIndex.INSTANCE)
                            accumulator.trackChildChange(Change(4, changed, childName, previous))
                        }
                    } else {
                        val added = IndexedNode(childNode, DefaultIndex.INSTANCE)
                        accumulator.trackChildChange(Change(2, added, childName, null))
                    }
                }
            }

            return newSnap
        }
    }

    override fun dismissView(view: View): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        // A view the behaviour refuses is left untouched and false is returned.
        if (!swipeDismissBehavior.canSwipeDismissView(view)) return false
        val dir = view.layoutDirection

        val isRtl = if (dir == View.LAYOUT_DIRECTION_RTL) 1 else 0
        val swipeDirection = swipeDismissBehavior.swipeDirection
        // Worked through: swipe direction 0 moves the view right by its width in left-to-right
        // layout and left in right-to-left; direction 1 does the reverse; any other direction
        // always moves it right.
        val offset = if ((swipeDirection != 0 || isRtl == 0) && (swipeDirection != 1 || isRtl != 0)) view.width else -view.width
        view.offsetLeftAndRight(offset)
        // The view is made fully transparent before the listener, if one is set, is told about the
        // dismissal.
        view.alpha = 0.0f
        val listener = swipeDismissBehavior.listener
        listener?.onDismiss(view)
        return true

    }

    override fun onItemClick(view: View, position: Int) {
        val args = WeatherListArgs()
        args.setWeatherListType(WeatherListType.FORECAST)
        // The tapped position travels in the arguments map alongside the forecast list type.
        args.arguments["position"] = position
        (target as WeatherNowFragment).navigate(args)
    }

    override fun onLocationItemClick(view: View, item: Any) {
        val locationItem = item as LocationPanelItem
        val locationsFragment = target as LocationsFragment

        val position = locationsFragment.mFavoritesAdapter.getPosition(locationItem)

        val viewType = locationsFragment.mFavoritesAdapter.getItemViewType(position)

        // Edit mode starts only for view type 0, only when edit mode is not already on, and only
        // when the adapter holds more than one item. The tapped item is then marked selected and
        // redrawn.
        if (viewType == 0 && !locationsFragment.isEditMode) {

            if (locationsFragment.mFavoritesAdapter.getDataCount() > 1) {
                locationsFragment.startEditMode()
                locationItem.selected = true
                locationsFragment.mFavoritesAdapter.notifyItemChanged(position)
            }
        }

    }

    override fun loadSigningKey(): Any {
        // Passes null to createKey.
        return (target as KeyManager).createKey(null)
    }

    override fun dispatchPurchases(binder: IInterface, callback: ResultCallback) {
        return (binder as RemoteService).submit(
                android.support.v4.media.session.a_2.M(ListRequest(target as MutableList<*>)), callback)
    }

    override fun cancelPending(menuModel: MenuModel?, item: MenuEntry) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menuModel)
    }

    override fun onSubMenuSelected(menuModel: MenuModel): Boolean {
        val presenter = target as MenuPresenter
        // The presenter's own top-level menu is not treated as a submenu, so false is returned and
        // openSubMenuId keeps its value.
        if (menuModel === presenter.menu) return false
        presenter.openSubMenuId = (menuModel as SubMenuModel).item.id
        val callback = presenter.callback
        // With no callback set, the selection is reported as not handled.
        return callback?.onSubMenuSelected(menuModel) ?: false
    }
    
    override fun onMenuClosed(menuModel: MenuModel, allMenusAreClosing: Boolean) {
        // Closing a submenu also closes its root menu, passing false to close, before the
        // presenter's callback is told.
        if (menuModel is SubMenuModel) menuModel.parentMenu.getRootMenu().close(false)
        val callback = (target as MenuPresenter).callback
        callback?.onMenuClosed(menuModel, allMenusAreClosing)
    }

    /**
     * Folds a new change for a document into the single entry kept for its key, so later changes
     * replace or merge with earlier ones. The order of the checks below matters, because the first
     * match wins.
     */
    fun addChange(change: DocumentChange) {
        val document = change.document
        val key = document.key
        val existing = (target as TreeMap<Any, Any?>)[key] as DocumentChange?
        if (existing == null) {
            (target as TreeMap<Any, Any?>)[key] = change
            return
        }

        val added = ChangeType.ADDED
        val metadata = ChangeType.METADATA
        val oldType = existing.type
        val newType = change.type



        // Any change other than ADDED replaces an entry that only recorded METADATA; for example
        // METADATA followed by MODIFIED leaves MODIFIED.
        if (newType != added && oldType == metadata) {
            (target as TreeMap<Any, Any?>)[key] = change
            return
        }

        val removed = ChangeType.REMOVED
        // A METADATA change keeps the earlier type but takes the new document, unless the entry
        // records a removal.
        if (newType == metadata && oldType != removed) {
            (target as TreeMap<Any, Any?>)[key] = DocumentChange(oldType, document)
            return
        }

        val modified = ChangeType.MODIFIED
        if (newType == modified && oldType == modified) {
            (target as TreeMap<Any, Any?>)[key] = DocumentChange(modified, document)
            return
        }

        // ADDED followed by MODIFIED stays ADDED with the newer document, since the document is
        // still new overall.
        if (newType == modified && oldType == added) {
            (target as TreeMap<Any, Any?>)[key] = DocumentChange(added, document)
            return
        }

        // ADDED followed by REMOVED cancels out and the key is dropped from the map.
        if (newType == removed && oldType == added) {
            (target as TreeMap<Any, Any?>).remove(key)
            return
        }

        if (newType == removed && oldType == modified) {
            (target as TreeMap<Any, Any?>)[key] = DocumentChange(removed, existing.document)
            return
        }

        // REMOVED followed by ADDED is recorded as MODIFIED with the new document.
        if (newType == added && oldType == removed) {
            (target as TreeMap<Any, Any?>)[key] = DocumentChange(modified, document)
            return
        }

        // Any remaining pair, such as ADDED after ADDED, reaches this assertion.
        Assert.fail(
            "Unsupported combination of changes %s after %s",
            newType, oldType
        )
        throw NullPointerException()
    }

    override fun onFailure(call: Call, e: IOException) {
        // Failures take the same path as exceptions caught in onResponse.
        android.support.v4.media.session.a_2.V(6, e)
    }

    /**
     * Synchronized so that two responses cannot interleave while they clear and refill the
     * provider's overlays and frames.
     */
    @Synchronized
    override fun onResponse(call: Call, response: Response) {
        try {
            ResponseValidator.validate("rainviewer", response, 5000L)
            // Get response
            val body = ResponseBodies.getStream(response)
            // Cancellation is checked after each slow step so that a cancelled call stops before
            // it touches the provider.
            if (call.isCanceled())
                return

            val radarResponse =
                JsonUtils.fromJson(body, WeatherMapsResponse::class.java) as WeatherMapsResponse?
            if (call.isCanceled())
                return

            // Clear previous overlays
            (target as RadarViewProvider).isUpdating = true
            // The overlays are copied to a list before the map is cleared. Each one is then posted
            // to the main handler instead of being removed on this thread.
            val tileOverlays =
                (target as RadarViewProvider).tileOverlays.values.toList()
            (target as RadarViewProvider).tileOverlays.clear()
            for (tileOverlay in tileOverlays) {
                (target as RadarViewProvider).mainHandler.post(OverlayTask(tileOverlay, 2))
            }

            // Add timestamps
            if (call.isCanceled()) {
                (target as RadarViewProvider).isUpdating = false
                return
            }

            (target as RadarViewProvider).availableFrames.clear()
            (target as RadarViewProvider).frameIndex = 0

            if (radarResponse?.radar != null) {
                if (radarResponse.radar?.past != null) {
                    // Past frames are added before nowcast frames, so the list runs in that order;
                    // an empty list adds nothing and null entries are skipped.
                    val pastFrames =
                        radarResponse.radar!!.past!!.let { if (it.isEmpty()) null else it }
                    if (pastFrames != null) {
                        (target as RadarViewProvider).availableFrames.addAll(
                            pastFrames.mapNotNull { item ->
                                item?.let {
                                    RadarFrame(radarResponse.host, it.time, it.path)
                                }
                            }
                        )
                    }
                }
                if (radarResponse.radar?.nowcast != null) {
                    val nowcastFrames =
                        radarResponse.radar!!.nowcast!!.let { if (it.isEmpty()) null else it }
                    if (nowcastFrames != null) {
                        (target as RadarViewProvider).availableFrames.addAll(
                            nowcastFrames.mapNotNull { item ->
                                item?.let {
                                    RadarFrame(radarResponse.host, it.time, it.path)
                                }
                            }
                        )
                    }
                }
            }

            (target as RadarViewProvider).isUpdating = false

            (target as RadarViewProvider).mainHandler.post(
                PostedTask(13, target as RadarViewProvider, radarResponse)
            )

            body.close()
        } catch (e: Exception) {
            android.support.v4.media.session.a_2.V(6, e)
        } finally {
            // Runs even after an early return or an exception, so the response is always closed
            // and the updating flag is cleared.
            response.close()
            (target as RadarViewProvider).isUpdating = false
        }
    }

    /**
     * Builds an object without calling a constructor. Kind 22 allocates an instance of the class
     * held in target; any other kind builds an empty EnumMap for the map type held in target.
     */
    override fun createInstance(): Any {
        when (this.kind) {
            22 -> {
                val type = target as Class<*>
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(type)
                } catch (e: Exception) {
                    // The allocator's exception is kept as the cause.
                    throw RuntimeException(
                            "Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                            e)
                }
            }

            else -> {
                val mapType = target as Type
                if (mapType !is ParameterizedType) {
                    throw JsonIOException("Invalid EnumMap type: $mapType")
                } else {
                    // The first type argument is the enum key; for EnumMap<Color, String> this is
                    // Color, which EnumMap needs at runtime.
                    val keyType = mapType.actualTypeArguments[0]
                    if (keyType !is Class<*>) {
                        throw JsonIOException("Invalid EnumMap type: $mapType")
                    }
                    // The key type is erased at runtime, so any enum type stands in for it here
                    @Suppress("UNCHECKED_CAST")
                    return EnumMap<Thread.State, Any?>(keyType as Class<Thread.State>)
                }
            }
        }
    }

    override fun withoutChild(indexedNode: IndexedNode, priority: Node): IndexedNode {
        // An empty node is returned unchanged, keeping its index.
        if (indexedNode.node.isEmpty) return indexedNode
        // Replaces the node's priority with the given node while keeping both indexes.
        return IndexedNode(indexedNode.node.updatePriority(priority), indexedNode.index, indexedNode.childIndex)
    }

    override fun reduce(path: Path, value: Any?, accumulator: Any?): Any? {
        when (kind) {
            0 -> {
                val count = accumulator as Int
                // Kind 0 counts paths with no value: starting from 0, two visited paths where
                // valueAt is null give 2.
                if ((target as ValueTree).valueAt(path) == null) {
                    return count + 1
                } else {
                    return count
                }
            }
            else -> {
                // Otherwise a false value is passed on to the wrapped visitor with a null value,
                // and a true value leaves the accumulator unchanged.
                return if (!(value as Boolean)) {
                    (target as TreeVisitor).reduce(path, null, accumulator)
                }
                else accumulator
            }
        }
    }

    override fun scheduleDelayedDismiss(menuModel: MenuModel, item: MenuEntry) {
        val popup = this.target as CascadingPopup
        // Every pending hover action is dropped first, whatever its menu, so only the newest one
        // can run.
        popup.handler.removeCallbacksAndMessages(null as Any?)
        val size = popup.showingMenus.size
        var index = 0
        while (index < size) {
            if (menuModel === (popup.showingMenus[index] as PopupInfo).menu) {
                break
            }
            ++index
        }
        // Not among the showing menus
        if (index == size) {
            return
        }
        val nextIndex = index + 1
        // The popup shown just after the hovered menu, or null when it is the last one.
        val nextInfo = if (nextIndex < popup.showingMenus.size) popup.showingMenus[nextIndex] as PopupInfo else null
        val runnable = HoverRunnable(this, nextInfo, item, menuModel, 0)
        // The action runs 200 milliseconds from now and carries the menu as its token, so
        // cancelPending for the same menu can remove it.
        val uptime = SystemClock.uptimeMillis() + 200L
        popup.handler.postAtTime(runnable, menuModel, uptime)

    }

    /**
     * Reads the metadata bundle stored by the Context constructor. A missing key gives null rather
     * than false, so callers can tell an unset flag from one set to false.
     */
    fun getSessionsEnabled(): Boolean? {
        val bundle = this.target as Bundle
        val containsKey = bundle.containsKey("firebase_sessions_enabled")
        return if (containsKey) {
            bundle.getBoolean("firebase_sessions_enabled")
        } else null
    }
}
