/*
 * Packs many unrelated interface implementations into one class, and each instance serves only the
 * methods that match how it was built. The kind fixed at construction and the object in target
 * decide which methods work. Most methods cast target to the type they need: an InputStream for
 * the byte reader, a NestedScrollView for flings, a platform ContentInfo.Builder for content info,
 * or an ExtendedFloatingActionButton for size queries. Calling a method on an instance built for
 * another purpose fails with an exception at that cast.
 */
package holder

import B7.g_2





import E5.M0_2



import U1.d_2


import android.content.ClipData
import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ContentInfoCompat
import androidx.core.view.DifferentialMotionFlingTarget
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat
import androidx.core.widget.NestedScrollView

import com.bumptech.glide.load.data.AssetPathFetcher
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.LocalUriFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser.Reader.EndOfFileException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.internal.ViewUtils
import com.google.android.material.navigationrail.NavigationRailView
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.auth.internal.zzbu
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.settings.Settings
import com.lanrarel.simpleweather.LaunchActivity

import com.lanrarel.simpleweather.R
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.locks.ReentrantLock

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

import app.core.m_2
import app.core.o_2

/**
 * Holds one of several unrelated implementations; [kind] selects which one
 * and [target] carries the object it works on.
 */
open class MultiTypeHolder : DifferentialMotionFlingTarget, DefaultImageHeaderParser.Reader, AssetUriLoader.AssetFetcherFactory, ModelLoaderFactory,
    Continuation<RecaptchaTasksClient, Task<String>>, ViewUtils.OnApplyWindowInsetsListener, UriLoader.LocalUriFetcherFactory, AnalyticsEventLogger,
    SuccessContinuation<Settings?, Void?>,
    ReadWriteProperty<Any?, Int>, javax.inject.Provider<Any>, d_2, ContentInfoCompat.BuilderCompat, Z2.c_2 , ExtendedFloatingActionButton.Size {
    /**
     * Fixed at construction; it picks the branch taken in the kind-only constructor, in toString
     * and in build(MultiModelLoaderFactory).
     */
    @JvmField
    val kind: Int

    /**
     * The object the interface methods act on; its required type depends on the method called, and
     * getValue and setValue reuse this same slot for an Int.
     */
    @JvmField
    var target : Any? = null

    constructor(obj : Any?, kind : Int) {
        this.kind = kind
        this.target = obj
    }

    /**
     * Builds its own target for kinds 2, 5, 8, 17 and 27, and gives every other kind an empty
     * HashSet, which is the type readOnlySet expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when(kind) {
            2 -> {
                val holder = o_2()
                holder.a = E0.Q_2()
                holder.b = E0.Q_2()
                holder.d = ReentrantLock()
                this.target = holder
            }
            5 -> {
                val group = p1.c_2(6, false)
                group.b = HashSet<Any>()
                group.c = ArrayList<Any>()
                this.target = group
            }
            8 -> {
                this.target = ModelCache(500L)
            }
            17 -> {
                this.target = M0_2()
            }
            27 -> {
                // API 26 and newer get the newer provider wrapper, while older releases get the
                // API 19 one; both wrap this holder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.target = AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26(this)
                } else {
                    this.target = AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19(this)
                }
            }
            else -> {
                this.target = HashSet<Any>()
            }
        }
    }

    /**
     * Aborts the scroller of the NestedScrollView target, which halts any running fling;
     * startDifferentialMotionFling calls this before each new fling.
     */
    override fun stopDifferentialMotionFling() {
        (target as NestedScrollView).mScroller.abortAnimation()
    }

    constructor(view: View) : this(view.overlay, 4)

    /**
     * Fills b from index 0 with up to len bytes, looping because one InputStream.read may return
     * fewer bytes than asked. Example: len 4, with a read of 3 and then end of stream, returns 3.
     */
    @Throws(IOException::class)
    override fun read(len: Int, b: ByteArray): Int {
        var totalRead = 0
        var read = 0
        while (totalRead < len) {
            read = (target as InputStream).read(b, totalRead, len - totalRead)
            if (read == -1) {
                break
            }
            totalRead += read
        }
        // if end-of file and we have not found any data at all,
        // throw a new EndOfFileException
        if (totalRead == 0 && read == -1) {
            throw EndOfFileException()
        }
        return totalRead
    }

    /**
     * Combines two bytes big-endian, with the first as the high byte: 0x12 then 0x34 give 0x1234,
     * which is 4660. End of stream at either byte throws from getUInt8.
     */
    @Throws(IOException::class)
    override fun getUInt16(): Int {
        val byte1 = getUInt8()
        val byte2 = getUInt8()
        return byte1.toInt() shl 8 or byte2.toInt()
    }

    /**
     * InputStream.read already yields 0 to 255, so the short needs no masking; -1 marks end of
     * stream and throws instead of being returned.
     */
    @Throws(IOException::class)
    override fun getUInt8(): Short {
        val read = (target as InputStream).read()
        return if (read == -1) {
            throw EndOfFileException()
        } else {
            read.toShort()
        }
    }

    /**
     * Returns the number of bytes actually skipped, or 0 for a negative n. Example: n is 10, a
     * skip of 6 succeeds, then a skip of 0 is followed by a probe read that hits end of stream, so
     * the method returns 6.
     */
    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        if (n < 0) {
            return 0
        }
        var toSkip = n
        while (toSkip > 0) {
            val skipped = (target as InputStream).skip(toSkip)
            if (skipped > 0) {
                toSkip -= skipped
                continue
            }
            // Skip has no specific contract as to what happens if you
            // reach the end of the stream. To differentiate between
            // temporarily not having more data and having finished the
            // stream, we read a single byte when we fail to skip any
            // amount of data.
            if ((target as InputStream).read() == -1) {
                break
            }
            toSkip--
        }
        return n - toSkip
    }

    /**
     * Sets only kind; target starts null and has to be assigned before any method that casts it is
     * called.
     */
    constructor(kind: Int, flag : Boolean) {
        this.kind = kind
    }

    constructor(clip : ClipData, droppedItemIndex : Int) {
        this.kind = 25
        this.target = g_2.g(clip, droppedItemIndex)
    }

    override fun build(uri: Uri): DataFetcher {
        return LocalUriFetcher((target as ContentResolver), uri, 1)
    }

    override fun buildFetcher(
        assets: AssetManager,
        assetPath: String
    ): DataFetcher {
        return AssetPathFetcher(assets, assetPath, 1)
    }

    /**
     * Kind 7 needs an AssetManager target and passes this in as the asset fetcher factory. Any
     * other kind yields a UriLoader whose fetchers come from build(uri), which needs a
     * ContentResolver target.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader {
        return when(this.kind){
            7 -> AssetUriLoader(0, target as AssetManager, this)
            else -> UriLoader(this)
        }
    }

    /**
     * setFlags, setLinkUri, setExtras and build() all cast target to a platform
     * ContentInfo.Builder, so they belong to instances holding one.
     */
    override fun setFlags(flags: Int) {
        g_2.q(target as ContentInfo.Builder, flags)
    }

    override fun setLinkUri(uri: Uri) {
        g_2.r(target as ContentInfo.Builder, uri)
    }

    /**
     * Each event goes to the AnalyticsConnector in target under the same fixed origin and event
     * name strings; only params vary.
     */
    override fun logEvent(params: Bundle) {
        (target as AnalyticsConnector).logEvent("clx", "_ae", params)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        this.target = value
    }

    /**
     * A null target means setValue has not run yet, and the error message names the property.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int {
        val value = target as Int?
        if (value == null) {
            throw IllegalStateException("Property " + property.name + " should be initialized before get.")
        }
        return value
    }

    override fun setExtras(extras: Bundle) {
        g_2.s(target as ContentInfo.Builder, extras)
    }

    /**
     * On success, the client runs the RecaptchaAction held in target. On failure, a zzbu exception
     * is logged when info logging is enabled and becomes a task that succeeds with an empty
     * string; any other exception yields a failed task.
     */
    override fun then(requestTask: Task<RecaptchaTasksClient>): Task<String> {
        return if (requestTask.isSuccessful) {
            val recaptchaTasksClient = requestTask.result
            recaptchaTasksClient.executeTask(target as RecaptchaAction)
        } else {
            val e = Preconditions.checkNotNull(requestTask.exception)
            if (e is zzbu) {
                if (Log.isLoggable("RecaptchaHandler", Log.INFO)) {
                    Log.i(
                        "RecaptchaHandler",
                        "Ignoring error related to fetching recaptcha config - " + e.message
                    )
                }
                Tasks.forResult("")
            } else {
                Tasks.forException(e)
            }
        }
    }

    /**
     * Null settings end early with a warning. Otherwise target must be a p1.c_2 whose c field
     * holds the N3.m_2 used by the next steps. Both paths return a task that succeeds with null.
     */
    override fun then(settings: Settings?): Task<Void?> {
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val callback = target as p1.c_2
        N3.m_2.a(callback.c as N3.m_2)
        val controller = callback.c as N3.m_2
        controller.m.k(controller.e.a, null)
        controller.q.trySetResult(null)
        return Tasks.forResult(null)
    }

    /**
     * Kind 18 prints the StringBuffer in target, kind 19 says whether target is set yet, and every
     * other kind prints the default object string.
     */
    override fun toString(): String {
        return when(this.kind){
            18 -> {
                (target as StringBuffer).toString()
            }
            19 -> {
                if(this.target != null){
                    "NotNullProperty(value=$target)"
                } else {
                    "NotNullProperty(value not initialized yet)"
                }
            }
            else -> super.toString()
        }
    }

    /**
     * Provides the b field of the o_2 target; checkNotNullFromProvides throws if that field is
     * null, so this provider never hands out null.
     */
    override fun get(): Any {
        val component = (target as o_2).b as I4.d_2
        dagger.internal.Preconditions.checkNotNullFromProvides(component)
        return component
    }

    /**
     * Target must be a LaunchActivity; these lookups share one TypedValue, which
     * applyThemeOverride then reuses.
     */
    fun applyDefaultTheme() {
        val tv = TypedValue()
        val activity = target as LaunchActivity
        val theme = activity.theme

        theme.resolveAttribute(2130970034, tv, true)
        if (theme.resolveAttribute(2130970032, tv, true)) {
            theme.getDrawable(tv.resourceId)
        }
        theme.resolveAttribute(2130969733, tv, true)
        applyThemeOverride(theme, tv)
    }

    fun applyThemeOverride(theme: Resources.Theme, tv: TypedValue) {
        // The activity theme changes only when postSplashScreenTheme resolves to a nonzero
        // resource id; otherwise the current theme stays.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, tv, true)) {
            val themeRes = tv.resourceId
            if (themeRes != 0) {
                val activity = target as LaunchActivity
                activity.setTheme(themeRes)
            }
        }
    }

    fun getSlice(sliceHint: Int): AccessibilityNodeInfoCompat? {
        return null
    }

    fun getPreview(maxDimension: Int): AccessibilityNodeInfoCompat? {
        return null;
    }

    fun handleRequest(id: Int, code: Int, extras: Bundle?): Boolean {
        return false
    }

    /**
     * Target must be a HashSet. The view is made while holding the set's monitor, and later
     * changes to the set still show through it.
     */
    fun readOnlySet(): Set<Any?> {
        synchronized(target as HashSet<*>) {
            return Collections.unmodifiableSet(target as HashSet<*>)
        }
    }

    override fun build(): ContentInfoCompat {
        return ContentInfoCompat(ContentInfoCompat.Compat31Impl((target as ContentInfo.Builder).build()))
    }

    override fun zza(): Any {
        val context = ((target as Y2.d_2).b as G1.f_2).b
        return Y2.j_2(context)
    }

    override fun s(index: Int, flag: Boolean): U1.c_2 {
        val source = (target as ContentInfoCompat.Compat31Impl).s(index, flag)
        return m_2(14, this, source, false)
    }

    /**
     * Adds system bar insets to the starting padding only on the sides the rail opts into, and a
     * null per-side setting falls back to fitsSystemWindows. End padding is never changed. Start
     * takes the right inset in right-to-left layouts. Example: a top inset of 24 on a top padding
     * of 8 gives 32.
     */
    override fun onApplyWindowInsets(view : View, insets: WindowInsetsCompat, initialPadding: ViewUtils.RelativePadding): WindowInsetsCompat {
        val barInsets = insets.getInsets(7)
        val navigationRail = target as NavigationRailView
        if (navigationRail.paddingTopSystemWindowInsets ?: navigationRail.fitsSystemWindows) {
            initialPadding.top += barInsets.top
        }
        if (navigationRail.paddingBottomSystemWindowInsets ?: navigationRail.fitsSystemWindows) {
            initialPadding.bottom += barInsets.bottom
        }
        if (navigationRail.paddingStartSystemWindowInsets ?: navigationRail.fitsSystemWindows) {
            val isRtl: Boolean = ViewUtils.isLayoutRtl(view)
            val leftInset: Int = if (isRtl) barInsets.right else barInsets.left
            initialPadding.start += leftInset
        }
        view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom)
        return insets
    }

    override fun getHeight(): Int {
        return (target as ExtendedFloatingActionButton).measuredHeight
    }

    override fun getPaddingEnd(): Int {
        return (target as ExtendedFloatingActionButton).extendedPaddingEnd
    }

    /**
     * Measured width with both collapsed paddings swapped for the extended start and end paddings.
     * Example: measured 56, collapsed padding 16 and extended paddings of 20 and 20 give 56 - 32 +
     * 40 = 64.
     */
    override fun getWidth(): Int {
        val button = target as ExtendedFloatingActionButton
        return button.measuredWidth - button.collapsedPadding * 2 + button.extendedPaddingStart + button.extendedPaddingEnd
    }

    override fun getPaddingStart(): Int {
        return (target as ExtendedFloatingActionButton).extendedPaddingStart
    }

    override fun getLayoutParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * A zero velocity starts nothing and returns false. Otherwise the running fling stops first,
     * and dy is truncated, so 150.9 flings at 150.
     */
    override fun startDifferentialMotionFling(dy: Float): Boolean {
        if (dy == 0f) {
            return false
        }

        // Stop any current scrolling behavior.
        this.stopDifferentialMotionFling()
        (target as NestedScrollView).fling(dy.toInt())
        return true
    }

    override fun getScaledScrollFactor(): Float {
        return -(target as NestedScrollView).verticalScrollFactorCompat
    }

    companion object {
        @JvmField
        @Volatile
        var instance : MultiTypeHolder? = null
    }
}
