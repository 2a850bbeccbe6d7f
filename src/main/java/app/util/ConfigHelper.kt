/*
 * Collects unrelated helpers behind one class, where the constructor's kind picks the branch taken
 * by matchesHeader, create and toString. A group of calendar methods shares one month numbering:
 * computeLunarDate, lengthOfYear, daysInMonth and startOfMonth all count months from a fixed epoch
 * and ask LunarMath.newMoonJd for each month's first day. Other methods log profile-install result
 * codes, turn a settings JSON object into RemoteSettings, build colours and arc bounds, and point
 * media readers at a ParcelFileDescriptor. The companion object holds two shared nullable
 * instances.
 */
package app.util

import android.graphics.Bitmap
import android.graphics.RectF
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.m0_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.helper.FeatureFlags
import com.google.firebase.perf.session.SessionManager
import com.lanrarel.common.controls.IconControl
import com.lanrarel.simpleweather.R
import digests.DigestHolder as Sha256Digest
import org.json.JSONException
import org.json.JSONObject
import app.core.m_2
import app.core.o_2
import java.io.IOException
import java.io.Serializable
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.function.Consumer
import kotlin.math.abs
import kotlin.math.floor

// kind selects which behaviour the shared methods use
class ConfigHelper(@JvmField val kind: Int) {
    /**
     * Ignores source and fixes kind at 19.
     */
    constructor(source: o_2) : this(19)

    /**
     * Ignores both arguments and fixes kind at 15.
     */
    constructor(outer: m_2, manager: m0_2) : this(15)

    // Splits a day count into lunar year, month, day of month and day of year
    fun computeLunarDate(julianDay: Long, millis: Long, yearSink: Consumer<Int>, monthSink: Consumer<Int>, dayOfMonthSink: Consumer<Int>, dayOfYearSink: Consumer<Int>) {
        // Uses the same offset that getEpochJulianDay returns, so every month number below counts
        // from that epoch.
        val daysSinceEpoch = julianDay - 1948440L
        // First guess at the months elapsed, taken as the floor of the days divided by a constant
        // month length.
        var monthsSinceEpoch = floor(daysSinceEpoch / 29.530588853).toInt()
        // Moves the guess one month forward when at least 25 days lie past the estimated month
        // start and LunarMath.phase is positive.
        if (daysSinceEpoch - floor(monthsSinceEpoch * 29.530588853 - 1.0).toLong() >= 25 && LunarMath.phase(millis) > 0) {
        monthsSinceEpoch += 1
    }
        // Steps back until the guessed month starts no later than the day, so the day always falls
        // inside that month.
        while (LunarMath.newMoonJd(monthsSinceEpoch) > daysSinceEpoch) {
        monthsSinceEpoch -= 1
    }
        // Months 0..11 become year 1, and Kotlin's division truncating toward zero puts -12..-1 in
        // year 0 and -24..-13 in year -1, so startOfMonth's (year - 1) * 12 gives back the year's
        // first month.
        val year = if (monthsSinceEpoch >= 0) monthsSinceEpoch / 12 + 1 else (monthsSinceEpoch + 1) / 12
        // Floor modulo keeps the index in 0..11 for negative months, so -1 gives 11.
        val monthIndex = (monthsSinceEpoch % 12 + 12) % 12
        // Day counts are 1-based: the month's first day gives 1.
        val dayOfMonth = (daysSinceEpoch - this.startOfMonth(year, monthIndex)).toInt() + 1
        val dayOfYear = (daysSinceEpoch - this.startOfMonth(year, 0) + 1L).toInt()
        // The results go to the four consumers in this order.
        yearSink.accept(year)
        monthSink.accept(monthIndex)
        dayOfMonthSink.accept(dayOfMonth)
        dayOfYearSink.accept(dayOfYear)
    }
    /**
     * Kind 5 tests for a first byte of 1, kind 6 reads the first four bytes big-endian and
     * compares them with a fixed value, and every other kind tests for a first byte of 9; an array
     * too short for the read throws.
     */
    fun matchesHeader(data: ByteArray): Boolean = when (kind) {
        5 -> data[0].toInt() == 1
        6 -> (data[0].toInt() shl 24) + (data[1].toInt() shl 16) + (data[2].toInt() shl 8) + data[3].toInt() == 100663296
        else -> data[0].toInt() == 9
    }
    fun create(): Any {
        return when (kind) {
            // Kind 4 wraps a SHA-256 MessageDigest and rethrows its absence as an unchecked
            // exception; every other kind returns a new empty list.
            4 -> try {
                Sha256Digest(MessageDigest.getInstance("SHA-256"))
            }
            catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
            else -> ArrayList<Any>()
        }
    }
    fun updateMonochrome(view: IconControl) {
        val iconLoadUtils = BindingAdapters.INSTANCE.iconHelper
        // Falls back to the icon provider from the app-wide settings manager when the view has
        // none.
        view.iconProvider?.let { view.showAsMonochrome = iconLoadUtils.isMonochrome(it) } ?: run { view.showAsMonochrome = iconLoadUtils.isMonochrome(AppSettings.getInstance().settingsManager.iconProvider) }
    }
    fun onReady() {}
    /**
     * Codes not in the table, such as 9, log an empty message.
     */
    fun logResult(resultCode: Int, diagnostic: Serializable?) {
        val result = when (resultCode) { 1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> "" }
        // Codes 6, 7 and 8 log as errors with the diagnostic cast to Throwable, so any other
        // diagnostic type throws here.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) Log.e("ProfileInstaller", result,
            diagnostic as Throwable?) else Log.d("ProfileInstaller", result)
    }
    fun getEpochJulianDay() = 1948440L
    fun getSummaryText(preference: Preference): CharSequence {
        val editTextPreference = preference as EditTextPreference
        // Shows the "none" string when the text is null or empty.
        return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.context.getString(R.string.setting_string_none) else editTextPreference.text
    }
    fun get(): SessionManager = SessionManager.getInstance()
    val type: Int get() = 1
    fun start(startCallback: Starter) { startCallback.onStart() }
    fun applyInset(contentRect: RectF, fraction: Float, bounds: ArcBounds) {
  // Shrinks each side by half the width gap scaled by fraction: widths 10 and 30 with fraction 0.5
  // give an inset of 5.
  val inset = abs(bounds.endWidth - bounds.startWidth) / 2f * fraction
  contentRect.left += inset
  contentRect.right -= inset
}
    /**
     * A year is twelve months, so its length is the gap between the first days of month (year - 1)
     * * 12 and twelve months later.
     */
    fun lengthOfYear(year: Int): Int { val firstMonth = (year - 1) * 12; return (LunarMath.newMoonJd(firstMonth + 12) - LunarMath.newMoonJd(firstMonth)).toInt() }
    fun onDecoded(listener: DecodeListener, bitmap: Bitmap) {}
    @Throws(JSONException::class)
    fun parseSettings(helper: ConfigHelper, json: JSONObject): RemoteSettings {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // With no session object the defaults still apply: 8 exception events and a fixed 3
        // key-value pairs.
        val sessionConfig = if (json.has("session")) {
            val sessionJson = json.getJSONObject("session")
            val maxCustomExceptionEvents = sessionJson.optInt("max_custom_exception_events", 8)
            val maxCustomKeyValuePairs = 3
            SessionConfig(maxCustomExceptionEvents, maxCustomKeyValuePairs)
        } else {
            val emptySession = JSONObject()
            val maxCustomExceptionEvents = emptySession.optInt("max_custom_exception_events", 8)
            val maxCustomKeyValuePairs = 3
            SessionConfig(maxCustomExceptionEvents, maxCustomKeyValuePairs)
        }
        // features is required, and getJSONObject throws JSONException when it is absent.
        val featuresJson = json.getJSONObject("features")
        val collectReports = featuresJson.optBoolean("collect_reports", true)
        val collectAnrs = featuresJson.optBoolean("collect_anrs", false)
        val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
        val flags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // An explicit expires_at wins; otherwise expiry is now plus cacheDuration seconds,
        // computed in Long, so the default 3600 puts it 3,600,000 ms ahead.
        val expiresAt = if (json.has("expires_at")) json.optLong("expires_at") else (System.currentTimeMillis() + (cacheDuration * (1000).toLong()))
        return RemoteSettings(expiresAt, sessionConfig, flags, onDemandUploadRatePerMinute, onDemandBackoffBase, onDemandBackoffStepDurationSeconds)
    }
    fun logCompressed() { Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED") }
    fun makeColor(progress: Float, lo: Float, hi: Float): ColorResult {
        // Passes the range 255 down to 0 with progress between lo and hi; the second value stays
        // at 255.
        val depth = ColorMath.interpolate(255, 0, lo, hi, progress)
        return ColorResult(depth, 255, false)
    }
    /**
     * Month number is (year - 1) * 12 + month, so year 2, month 3 is month 15 and its length runs
     * to the first day of month 16.
     */
    fun daysInMonth(year: Int, month: Int): Int { val lunation = (year - 1) * 12 + month; return (LunarMath.newMoonJd(lunation + 1) - LunarMath.newMoonJd(lunation)).toInt() }
    override fun toString(): String {
        // Only kind 26 has its own text.
        return when (kind) { 26 -> "NO_SOURCE"
            else -> super.toString() }
    }

    /**
     * Month indexes of 12 or more roll into later years: year 1 with index 14 gives month 14.
     */
    fun startOfMonth(year: Int, monthIndex: Int): Long { val firstMonth = (year - 1) * 12; val extraYears = monthIndex / 12; val lunation = firstMonth + extraYears * 12 + (monthIndex % 12); return LunarMath.newMoonJd(lunation) }
    fun onPending(startCallback: Starter) {}
    fun makeGradientColor(progress: Float, lo: Float, hi: Float): ColorResult {
    // Red and green run in opposite directions over the same progress.
    val red = GradientMath.interpolate(255, 0, lo, hi, progress)
    val green = GradientMath.interpolate(0, 255, lo, hi, progress)
    return ColorResult(red, green, false)
}
    /**
     * rawData must be a ParcelFileDescriptor, or the cast throws.
     */
    @Throws(IOException::class)
    fun setSource(source: MediaExtractor, rawData: Any?) { source.setDataSource((rawData as ParcelFileDescriptor).fileDescriptor) }
    fun newPair(first: String, second: String) = StringPair(first, second)
    companion object {
        // Shared mutable slots that start null and are filled from outside this class.
        @JvmField var instance: ConfigHelper? = null
        @JvmField var secondInstance: ConfigHelper? = null
        // Removes the day, night and polartwilight suffixes, so "rain_night" becomes "rain"; null
        // gives an empty string.
        @JvmStatic fun stripDaySuffixes(iconCode: String?): String = iconCode?.replace("_day", "")?.replace("_night", "")?.replace("_polartwilight", "") ?: ""
    }
    fun isReversed(bounds: ArcBounds): Boolean {
        return bounds.startWidth > bounds.endWidth
    }
    fun computeRect(sx: Float, sy: Float, sw: Float, tx: Float, ty: Float, tw: Float, th: Float): ArcBounds {
    // Both scales come from the one size, so for example ty 2 with size 4 gives scaleX 2, which
    // then scales tx.
    val size = ColorMath.computeSize(ty, th, sy, sw, sx, true)
    val scaleX = size / ty
    val scaleY = size / th
    return ArcBounds(scaleX, scaleY, tx * scaleX, size, tw * scaleY, size)
}
    /**
     * Has the same ParcelFileDescriptor requirement as setSource.
     */
    fun setRetrieverSource(retriever: MediaMetadataRetriever, rawData: Any?) { retriever.setDataSource((rawData as ParcelFileDescriptor).fileDescriptor) }

}
