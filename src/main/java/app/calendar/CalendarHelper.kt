/*
 * Implements many small interfaces in one class, and a variant chosen at construction changes what
 * storeKey() and get() do. The largest connected part is Hijri calendar arithmetic on a 30-year
 * leap cycle. splitHijriDate() turns a day number into year, zero-based month, day of month and
 * day of year. It estimates the year and month first, then subtracts the day counts from
 * getHijriYearStart() and getHijriDaysBefore(). A second group scales rectangles: computeBounds()
 * and computeScaledBounds() build a FitResult that adjustBottom(), shrinkRect(), hasExcessWidth()
 * and hasExcessHeight() read.
 */
package app.calendar

import android.app.Activity
import android.graphics.RectF
import android.os.Bundle
import android.util.Log
import android.util.SparseIntArray
import app.bounds.FitResult
import app.checks.Checks
import app.chrono.CalendarArithmetic
import app.chrono.ChronoValue
import app.chrono.IntSink
import app.chrono.TextValue
import app.chrono.ValueFactory
import app.controls.IconStyleApplier
import app.digest.DigestUpdater
import app.diskcache.CacheKey
import app.diskcache.FileCache
import app.events.EventLogger
import app.executors.ExecutorWrapper
import app.fade.FadeEvaluator
import app.fade.FadeMath
import app.fade.FadeResult
import app.fade.ReverseFadeEvaluator
import app.fit.FitEvaluator
import app.fit.FitMaskEvaluator
import app.fit.FitMath
import app.headers.HeaderMatcher
import app.helper.LinkedKeyPool
import app.jobs.CoroutineJob
import app.jobs.JobDefaults
import app.lifecycle.Stoppable
import app.listeners.ValueListener
import app.providers.ValueProvider
import app.release.Releasable
import app.sessions.SessionLimits
import app.settings.CachedSettings
import app.settings.SettingsParser
import app.support.CacheWriter
import app.support.RemoteConfigModule
import app.time.TimeSource
import app.types.TypedSource
import app.updates.UpdateHandler
import app.values.KeyedValueSink
import app.util.AppSettings
import app.util.BindingAdapters
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.config.RemoteConfigManager
import com.lanrarel.common.controls.IconControl
import java.io.File
import java.io.Serializable
import java.security.MessageDigest
import java.util.concurrent.Executors
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ReceiverValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import org.json.JSONObject

/**
 * Variant 19 makes get() return the RemoteConfigManager instance, and variants 5 and 6 change
 * which leading byte storeKey() accepts; any other value takes the default branches of both.
 */
open class CalendarHelper(
    /** Selects which behaviour get() and storeKey() use. */
    @JvmField val variant: Int
) : FileCache, EventLogger, IconStyleApplier, DigestUpdater, HeaderMatcher, SuccessContinuation<Void, Boolean>,
    ValueProvider, KeyedValueSink, CalendarArithmetic, ValueFactory, UpdateHandler, SettingsParser, FadeEvaluator,
    ReverseFadeEvaluator, ValueListener, FitEvaluator, FitMaskEvaluator, ReceiverValue, TypedSource, Releasable,
    Stoppable {

    /**
     * Uses variant 19 and does not store the module, so get() returns the RemoteConfigManager
     * instance.
     */
    constructor(module: RemoteConfigModule) : this(19)

    /**
     * Uses variant 14, which falls into the default branches, so get() hands out executor
     * wrappers.
     */
    constructor(job: CoroutineJob) : this(14) {
        // Reads the shared job instance
        JobDefaults
    }

    companion object {
        @JvmField
        var instance: CalendarHelper? = null

        @JvmStatic
        fun createDefaultConfig(timeSource: TimeSource): CachedSettings {
            val sessionData = SessionLimits(8, 3, 0.toByte())
            val featureFlagData = LinkedKeyPool(true, false, false)
            // The expiry is one hour after the current wall-clock time (60*60*1000 = 3,600,000
            // ms), read from System.currentTimeMillis() and not from timeSource.
            val expiresAtMillis = System.currentTimeMillis() + 60*60*1000
            return CachedSettings(expiresAtMillis, sessionData, featureFlagData, 10.0, 1.2, 60)
        }
    }

    fun getScale(x: Float, y: Float): Float {
        return 1f
    }

    fun getCachedLayouts(): Array<SparseIntArray>? {
        return null
    }

    override val type: Int
        get() = 2

    /**
     * The four results go to the sinks in the order year, month, day of month, day of year. The
     * month is zero-based because getHijriDaysBefore() multiplies it by 29.5.
     */
    override fun splitHijriDate(hijriDate: Long, offset: Long, hijriYear: IntSink, hijriMonth: IntSink, dayOfMonth: IntSink, dayOfYear: IntSink) {
        val epochDateHint = hijriDate - getHijriEpoch()
        // Estimates the year from the day offset; offset 0 gives floor(10646/10631) = 1, and
        // getHijriYearStart(1) is 0.
        val year = Math.floor((30 * epochDateHint + 10646).toDouble() / 10631).toInt()
        // The 29-day shift makes offset 0 give ceil(-29/29.5) = 0 and offset 30 give ceil(1/29.5)
        // = 1, which matches a 30-day first month.
        var month = Math.ceil((epochDateHint - 29 - getHijriYearStart(year)).toDouble() / 29.5).toInt()
        // Only the upper bound is limited, so a day estimated past month 11 is counted inside
        // month 11 by the day-of-month step below.
        month = Math.min(month, 11) // clamp to the last month
        hijriYear.accept(year)
        hijriMonth.accept(month)
        // Day of month is 1-based: offset 30 gives 30 - getHijriDaysBefore(1, 1) + 1 = 30 - 30 + 1
        // = 1.
        dayOfMonth.accept((epochDateHint - getHijriDaysBefore(year, month)).toInt() + 1)
        dayOfYear.accept((epochDateHint - getHijriYearStart(year) + 1).toInt())
    }

    /**
     * Only the first byte is read, so an empty array throws ArrayIndexOutOfBoundsException.
     * Variant 5 accepts a leading 1, variant 6 a leading 5, and every other variant a leading 4.
     */
    override fun storeKey(snapshot: ByteArray): Boolean {
        return when (variant) {
            5 -> snapshot[0].toInt() == 1
            6 -> snapshot[0].toInt() == 5
            else -> snapshot[0].toInt() == 4
        }
    }

    override fun encrypt(
        bytes: ByteArray,
        value: Any?,
        md: MessageDigest
    ) {
    }

    override fun onEvent(key: CacheKey, writer: CacheWriter) {
    }

    /**
     * The bundle is not read; a debug line is written only when the FirebaseCrashlytics tag is
     * loggable at DEBUG.
     */
    override fun failCheck(bundle: Bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * The view's own icon provider takes precedence; only when it is null does the monochrome flag
     * come from the provider in the global settings manager.
     */
    override fun applyIconStyle(view: IconControl) {
        val iconManager = BindingAdapters.INSTANCE.iconHelper
        if (view.iconProvider != null) {
            val iconProvider = view.iconProvider
            view.showAsMonochrome = iconManager.isMonochrome(iconProvider)
            return
        }
        view.showAsMonochrome = iconManager.isMonochrome(AppSettings.getInstance().settingsManager.iconProvider)
    }

    override fun clear() {
    }

    override fun putValueID(id: Int, value: Serializable) {
    }

    /**
     * Variant 19 passes the RemoteConfigManager instance through Checks.checkNotNull. Any other
     * variant builds a new ExecutorWrapper around a new single-thread executor on each call, and
     * this class keeps no reference to it.
     */
    override fun get(): Any {
        return when (variant) {
            19 -> {
                val instance = RemoteConfigManager.getInstance()
                Checks.checkNotNull(instance)
                instance
            }
            else -> ExecutorWrapper(Executors.newSingleThreadExecutor(), 0)
        }
    }

    /**
     * Always throws IllegalStateException, so callers must not ask this receiver for its type.
     */
    override fun getType(): KotlinType {
        throw IllegalStateException("This method should not be called")
    }

    /**
     * Each call builds new defaults, so the expiry is one hour after this call.
     */
    override fun parseSettings(timeSource: TimeSource, json: JSONObject): CachedSettings {
        // The JSON is ignored; the defaults are returned.
        return createDefaultConfig(timeSource)
    }

    /**
     * Completes at once with true whatever the previous result was, so the chained task succeeds
     * whenever the one before it does.
     */
    override fun then(result: Void?): Task<Boolean> {
        return Tasks.forResult(true)
    }

    /**
     * The result depends only on keyID, wrapped in a TextValue.
     */
    override fun createShortenedURL(
        hashString: String,
        keyID: String
    ): ChronoValue {
        return TextValue(keyID)
    }

    /**
     * Raises the bottom edge by a share of the height change. Start 100, end 60 and percent 0.5
     * move it up by 40 * 0.5 = 20, and the absolute value gives the same shift whichever height is
     * larger.
     */
    override fun adjustBottom(dst: RectF, percent: Float, bounds: FitResult) {
        val templateHeight = Math.abs(bounds.endHeight - bounds.startHeight)
        dst.bottom -= templateHeight * percent
    }

    /**
     * Each side moves in by half the share, so the width drops by templateWidth * percent. A
     * change of 40 at 0.5 moves each edge 10 inward.
     */
    override fun shrinkRect(dst: RectF, percent: Float, bounds: FitResult) {
        val templateWidth = Math.abs(bounds.endWidth - bounds.startWidth)
        val inset = templateWidth / 2f * percent
        dst.left += inset
        dst.right -= inset
    }

    override fun getCacheFile(key: CacheKey): File? {
        return null
    }

    fun getLayouts(): Array<SparseIntArray>? {
        return null
    }

    fun getLayoutsFor(activity: Activity): Array<SparseIntArray>? {
        return null
    }

    fun trackActivity(activity: Activity) {
    }

    /**
     * FadeMath.lerpInt gets 0 as start and 255 as end, and the result pairs a fixed 255 with that
     * alpha and the flag true.
     */
    override fun createDarkColor(
        fraction: Float,
        fromThreshold: Float,
        toThreshold: Float
    ): FadeResult {
        val alpha = FadeMath.lerpInt(0, 255, fromThreshold, toThreshold, fraction)
        return FadeResult(255, alpha, true)
    }

    /**
     * Mirrors createDarkColor(): FitMath.lerpInt runs from 255 to 0, that value comes first, a
     * fixed 255 second, and the flag is false.
     */
    override fun createLightColor(
        fraction: Float,
        fromThreshold: Float,
        toThreshold: Float
    ): FadeResult {
        val alpha = FitMath.lerpInt(255, 0, fromThreshold, toThreshold, fraction)
        return FadeResult(alpha, 255, false)
    }

    /**
     * splitHijriDate() subtracts this from its input, so its day numbers must be on the same
     * scale.
     */
    override fun getHijriEpoch(): Long {
        return 1948440 // Julian date of epoch
    }

    /**
     * The leap test (year * 11 + 14) % 30 < 11 is the same one getHijriMonthLength() uses. Year 2
     * gives 36 % 30 = 6, a leap year, while year 1 gives 25 and has 354 days.
     */
    override fun getHijriYearLength(hijriYear: Int): Int {
        // Leap years are 355 days
        return 354 + (if ((hijriYear * 11 + 14) % 30 < 11) 1 else 0)
    }

    /**
     * Each side keeps its aspect ratio while taking the shared height. Heights 50 and 100 with
     * widths 100 and 200 and a height of 75 give ratios 1.5 and 0.75 and widths 150 and 150. A
     * zero height gives an infinite or NaN float ratio, not an exception.
     */
    override fun computeBounds(fraction: Float, fromThreshold: Float, toThreshold: Float, startWidth: Float, startHeight: Float, endWidth: Float, endHeight: Float): FitResult {
        // Both bounds take the interpolated height
        val scaleFactor = FitMath.lerp(startHeight, endHeight, fromThreshold, toThreshold, fraction, true)
        val startRatio = scaleFactor / startHeight
        val endRatio = scaleFactor / endHeight
        return FitResult(
            startRatio, endRatio,
            startWidth * startRatio, scaleFactor,
            endWidth * endRatio, scaleFactor
        )
    }

    /**
     * Same as computeBounds() with width and height swapped: FadeMath.lerp supplies the width, and
     * each height is scaled by its own side's ratio.
     */
    override fun computeScaledBounds(fraction: Float, fromThreshold: Float, toThreshold: Float, startWidth: Float, startHeight: Float, endWidth: Float, endHeight: Float): FitResult {
        // Both bounds take the interpolated width
        val scaleFactor = FadeMath.lerp(startWidth, endWidth, fromThreshold, toThreshold, fraction, true)
        val startRatio = scaleFactor / startWidth
        val endRatio = scaleFactor / endWidth
        return FitResult(
            startRatio, endRatio,
            scaleFactor, startHeight * startRatio, scaleFactor, endHeight * endRatio
        )
    }

    override fun handleUpdate(value: Any?) {
    }

    /**
     * The comparison is strict, so equal widths give false, as equal heights do in
     * hasExcessHeight().
     */
    override fun hasExcessWidth(bounds: FitResult): Boolean {
        return bounds.startWidth > bounds.endWidth
    }

    override fun hasExcessHeight(bounds: FitResult): Boolean {
        return bounds.startHeight > bounds.endHeight
    }

    /**
     * Adds 354 days per earlier year and floor((3 + 11 * year) / 30) leap days. Year 1 starts at
     * 0, year 2 at 354, and year 3 at 708 + floor(36/30) = 709, one day later because year 2 is a
     * leap year.
     */
    fun getHijriYearStart(hijriYear: Int): Long {
        return ((hijriYear - 1) * 354).toLong() + Math.floor((3 + 11 * hijriYear) / 30.0).toLong()
    }

    /**
     * With zero-based indices, even months get 30 days and odd ones 29. The if binds after 29 +,
     * so only index 11 gains a day in a leap year.
     */
    override fun getHijriMonthLength(hijriYear: Int, hijriMonth: Int): Int {
        // Normal months are odd-numbered months have 30 days and even-numbered months have 29
        // 12th month has 30 days in a leap year
        return if (hijriMonth % 2 == 0) 30 else 29 + if (hijriMonth == 11 && (hijriYear * 11 + 14) % 30 < 11) 1 else 0

    }

    /**
     * Indices of 12 or more roll into later years through hijriYear + hijriMonth / 12. For the
     * rest, month 1 adds 30, month 2 adds 59 and month 3 adds 89, which alternates 30- and 29-day
     * months.
     */
    override fun getHijriDaysBefore(hijriYear: Int, hijriMonth: Int): Long {
        // 12 months in a year, 29.5 days per month (rounded up)
        return getHijriYearStart(hijriYear + hijriMonth / 12) + Math.ceil(29.5 * (hijriMonth % 12)).toLong()

    }

    override fun onDestroy() {
    }
}
