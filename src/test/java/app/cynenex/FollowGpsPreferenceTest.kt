/*
 * Drives the follow-location switch's change listener on a SettingsFragment hosted in a plain
 * Activity, and reads the effects through Robolectric. Permission requests show up as activities
 * started for a result, messages as TextViews outside the fragment's own view, and stored values
 * through SettingsManager. callChangeListener returns whether the new value is accepted, so each
 * test checks that first. Permission and location-service state are set per test through shadows
 * before the switch is flipped.
 */
package app.cynenex

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.lanrarel.simpleweather.preferences.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.SettingsManager

/** The settings screen's follow-location switch, whose change SplitInstaller checks before it is taken. */
@RunWith(RobolectricTestRunner::class)
class FollowGpsPreferenceTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val fragment = SettingsFragment()

    /**
     * commitNow creates the fragment's view before any test runs, and texts and findButton rely on
     * that view to know which subtree to skip.
     */
    init {
        @Suppress("DEPRECATION")
        activity.fragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    /**
     * Collects the text of every TextView under the content frame except those inside the
     * fragment's view. What remains is whatever the listener added beside the settings list, such
     * as an error or a rationale bar.
     */
    private fun texts(): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            if (view === fragment.view) return // the settings' own rows
            if (view is TextView) found.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.findViewById(android.R.id.content))
        return found
    }

    /** The permissions the screen last asked the system for (a fragment asks through a started request). */
    private fun askedPermissions(): List<String> {
        // Reading nextStartedActivityForResult consumes it, so each call sees the request made
        // since the previous read.
        val request = shadowOf(activity).nextStartedActivityForResult?.intent ?: return emptyList()
        // A request without the names extra yields an empty list instead of failing.
        return request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.toList() ?: emptyList()
    }

    private fun locationEnabled(enabled: Boolean) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(enabled)
    }

    @Test
    fun withoutLocationPermissionTheSwitchAsksForItAndStaysOff() {
        // With no permission granted, the change is refused and a fine-location request is
        // started.
        assertFalse(fragment.followGpsPref.callChangeListener(true))
        assertTrue(askedPermissions().contains(Manifest.permission.ACCESS_FINE_LOCATION))

        // Turning it off needs nothing.
        assertTrue(fragment.followGpsPref.callChangeListener(false))
    }

    @Test
    fun withLocationServicesOffTheSwitchShowsTheErrorAndStaysOff() {
        // Permission is granted but location services are off. Follow-GPS is preset to true to
        // show that a refused switch-on also clears the stored value.
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locationEnabled(false)
        SettingsManager.getInstance().setFollowGps(true)

        assertFalse(fragment.followGpsPref.callChangeListener(true))
        // The string with this resource id must appear outside the settings list.
        assertTrue(texts().contains(activity.getString(0x7f150092)))
        assertFalse(SettingsManager.getInstance().isFollowGps())
        // In this case no permission request is started.
        assertTrue(askedPermissions().isEmpty())
    }

    @Test
    fun withoutBackgroundLocationTheSwitchIsTakenAndExplainsOnce() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        locationEnabled(true)

        // The change is accepted, and the bar shows exactly two texts, the second being its OK
        // button.
        assertTrue(fragment.followGpsPref.callChangeListener(true))
        val rationale = texts()
        assertEquals(2, rationale.size)
        assertEquals(activity.getString(android.R.string.ok), rationale[1])
        // The background-location permission name serves as a preference key marking that the
        // rationale was shown.
        assertTrue(SettingsManager.getInstance().preferences.getBoolean(Manifest.permission.ACCESS_BACKGROUND_LOCATION, false))

        // Its OK asks for location permission again and dismisses the bar.
        findButton(activity.findViewById(android.R.id.content)).performClick()
        assertTrue(askedPermissions().contains(Manifest.permission.ACCESS_FINE_LOCATION))
        assertTrue(texts().isEmpty())

        // Asked once: the next switch-on shows nothing more.
        assertTrue(fragment.followGpsPref.callChangeListener(true))
        assertTrue(texts().isEmpty())
    }

    /**
     * Depth-first search for the first Button outside the fragment's view. A subtree without one
     * throws, runCatching turns that into null, and the loop moves on to the next child. The
     * top-level call throws if no button exists anywhere.
     */
    private fun findButton(group: ViewGroup): Button {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child === fragment.view) continue
            if (child is Button) return child
            if (child is ViewGroup) return runCatching { findButton(child) }.getOrNull() ?: continue
        }
        throw AssertionError("no button")
    }
}
