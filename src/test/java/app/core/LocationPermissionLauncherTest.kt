/*
 * Robolectric tests of LocationPermissionLauncher and the settings screen it serves. They cover
 * the permissions asked for and where each answer goes, saving a picked calendar app before the
 * screen is told, and how choosing a weather provider updates stored settings and the key
 * preferences. Permission requests are answered by reading the request intent the activity started
 * and feeding back a result for it.
 */
package app.core

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentManager
import appcore.AppContext
import com.lanrarel.simpleweather.preferences.SettingsFragment
import prefs.SettingsRepo
import screens.SettingsScreen
import settings.AppChoiceListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.PermissionHost

@RunWith(RobolectricTestRunner::class)
class LocationPermissionLauncherTest {
    private val coarse = "android.permission.ACCESS_COARSE_LOCATION"
    private val fine = "android.permission.ACCESS_FINE_LOCATION"
    private val background = "android.permission.ACCESS_BACKGROUND_LOCATION"
    /**
     * A plain activity taken through setup hosts every fragment added below.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun <T : android.app.Fragment> added(fragment: T): T {
        // commitNow attaches the fragment synchronously, before the test uses it.
        activity.fragmentManager.beginTransaction().add(fragment, "settings").commitNow()
        return fragment
    }

    /** The host shows the permission request the activity started and answers it; returns what was asked. */
    private fun answer(granted: Boolean): List<String> {
        val request = shadowOf(activity).nextStartedActivityForResult
        val asked = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        val grant = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { grant })
        // Delivers the answer to the activity as the result of that request.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer)
        return asked.toList()
    }

    @Test
    fun settingsAsksForForegroundLocation() {
        val fragment = added(SettingsFragment())
        fragment.locationPermissionLauncher.launch()
        // Foreground access asks for coarse then fine location in one request.
        assertEquals(listOf(coarse, fine), answer(true))
    }

    @Test
    fun foregroundAnswerReachesTheFunctionAndBackgroundAnswerTheHost() {
        val results = mutableListOf<Any?>()
        val host = object : PermissionHost {
            override fun onPermissionResult(granted: Boolean) {
                results += "background $granted"
            }
        }
        val fragment = added(SettingsFragment())
        // The second argument receives foreground answers; the host receives the background one.
        val launcher = LocationPermissionLauncher(fragment, { results += it }, host)

        launcher.launch()
        answer(true)
        launcher.launch()
        answer(false)
        launcher.requestBackgroundLocation()
        // The background request asks only for the background permission.
        assertEquals(listOf(background), answer(false))

        // Foreground answers arrive as Booleans in order, and only the background answer reaches
        // the host.
        assertEquals(listOf<Any?>(true, false, "background false"), results)
    }

    @Test
    fun pickedCalendarAppIsSavedBeforeTheScreenIsTold() {
        val manager = FragmentManager()
        var savedWhenTold: String? = null
        val screen = object : SettingsScreen {
            override fun onAppChosen(told: FragmentManager) {
                // Reading the preference inside the callback shows the choice is stored under
                // key_calendarapp before the screen is told.
                savedWhenTold = AppContext.getInstance().getPreferences().getString("key_calendarapp", null)
                assertSame(manager, told)
            }
        }
        // Built this way, the launcher serves as an AppChoiceListener for a screen and a fragment
        // manager.
        val listener: AppChoiceListener = LocationPermissionLauncher(screen, manager)
        listener.onAppSelected("com.example.calendar")
        assertEquals("com.example.calendar", savedWhenTold)
    }

    /**
     * Read through SettingsRepo at each use.
     */
    private val settings get() = SettingsRepo.getSettings()

    @Test
    fun providerWithoutKeyIsTakenAndItsKeyPreferencesGo() {
        settings.setApiKey("wunlocked", "old key")
        val fragment = added(SettingsFragment())
        // The key preferences are added first so the test can see them removed.
        fragment.apiCategory.addPreference(fragment.keyEntry)
        fragment.apiCategory.addPreference(fragment.personalKeyPref)

        // The listener returns true, accepting the choice; ProviderFactory lists only openweather
        // as keyed, so wunlocked needs no key.
        assertTrue(fragment.providerPref.callChangeListener("wunlocked"))

        assertEquals("wunlocked", settings.getApi())
        // The stored key is cleared: "old key" becomes empty.
        assertEquals("", settings.getApiKey("wunlocked"))
        assertFalse(fragment.keyEntry.isVisible)
        assertFalse(fragment.personalKeyPref.isVisible)
        assertNull(fragment.apiCategory.findPreference("API_KEY"))
        assertNull(fragment.apiCategory.findPreference("key_usepersonalkey"))
    }

    @Test
    fun providerNeedingAKeyWaitsForItsKeyToBeVerified() {
        settings.setApi("wunlocked")
        val fragment = added(SettingsFragment())

        // No key yet: the user's own key is asked for, and the provider in use stays until it is verified.
        assertTrue(fragment.providerPref.callChangeListener("openweather"))
        assertEquals("wunlocked", settings.getApi())
        assertTrue(settings.usePersonalKey())
        assertFalse(settings.isKeyVerified("openweather"))
        assertTrue(fragment.personalKeyPref.isVisible)
        assertTrue(fragment.keyEntry.isVisible)
        assertNotNull(fragment.apiCategory.findPreference("API_KEY"))
        assertNotNull(fragment.apiCategory.findPreference("key_apiregister"))
        // The summary already names the chosen provider even though settings still hold the old
        // one.
        assertEquals("OpenWeather", fragment.providerPref.summary)

        // A stored key without the personal-key choice counts as verified, so the provider is taken.
        settings.setPersonalKey(false)
        settings.setApiKey("openweather", "abc")
        assertTrue(fragment.providerPref.callChangeListener("openweather"))
        assertEquals("openweather", settings.getApi())
        assertTrue(settings.isKeyVerified("openweather"))
        assertFalse(fragment.keyEntry.isVisible)
        assertNull(fragment.apiCategory.findPreference("API_KEY"))
        // The key entry's summary shows the stored key.
        assertEquals("abc", fragment.keyEntry.summary)
    }
}
