/*
 * Exercises MultiCallback across several targets, each paired with an integer argument: the
 * premium purchase result, a provider preference click, and a location check chained onto a Task.
 * It also covers how the widget setup screen turns system-bar insets into margins. Robolectric
 * size qualifiers switch the device class, so the same screen or check takes a different branch.
 * Wearable.connectedNodes is a shared list reached through Wearable, so the @After hook empties it
 * and one test's watch does not leak into the next.
 */
package app.core2

import android.content.ComponentName
import android.content.Intent
import android.graphics.Insets
import android.location.LocationManager
import android.net.Uri
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.preference.Preference
import app.AppContainer
import billing.PurchaseManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.Wearable
import com.lanrarel.simpleweather.setup.SetupProviderFragment
import com.lanrarel.simpleweather.widgets.WeatherWidgetConfigActivity
import location.LocationHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MultiCallbackTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun noWatch() {
        Wearable.connectedNodes.clear()
    }

    /**
     * Builds insets that carry only the system-bar type, given in left, top, right, bottom order.
     */
    private fun systemBars(left: Int, top: Int, right: Int, bottom: Int): WindowInsets =
        WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), Insets.of(left, top, right, bottom)).build()

    @Test
    fun widgetSetupScreenTakesTheSystemBarSidesAsMargins() {
        val activity = Robolectric.buildActivity(WeatherWidgetConfigActivity::class.java).setup().get()
        val root = activity.binding.root
        // This is a lambda rather than a value, so each call reads the layout params as they are
        // after the latest dispatch.
        val params = { activity.binding.fragmentContainer.layoutParams as ViewGroup.MarginLayoutParams }

        // With 10, 20, 30, 40, the sides become the left and right margins (10 and 30) and the top
        // and bottom margins stay 0. The insets passed on keep only the top 20 and bottom 40.
        val passedOn = root.dispatchApplyWindowInsets(systemBars(10, 20, 30, 40))
        assertEquals(listOf(10, 30, 0, 0), params().run { listOf(leftMargin, rightMargin, topMargin, bottomMargin) })
        assertEquals(Insets.of(0, 20, 0, 40), passedOn.getInsets(WindowInsets.Type.systemBars()))

        // Insets without system bars leave no margins.
        root.dispatchApplyWindowInsets(WindowInsets.Builder().build())
        assertEquals(listOf(0, 0, 0, 0), params().run { listOf(leftMargin, rightMargin, topMargin, bottomMargin) })
    }

    @Test
    @Config(qualifiers = "sw720dp")
    fun onALargeTabletTheTopAndBottomBarsAreMarginsToo() {
        val activity = Robolectric.buildActivity(WeatherWidgetConfigActivity::class.java).setup().get()
        activity.binding.root.dispatchApplyWindowInsets(systemBars(10, 20, 30, 40))
        val params = activity.binding.fragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
        // On an sw720dp screen all four bars become margins, giving 10, 30, 20, 40 in left, right,
        // top, bottom order.
        assertEquals(listOf(10, 30, 20, 40), listOf(params.leftMargin, params.rightMargin, params.topMargin, params.bottomMargin))
    }

    @Test
    fun losingPremiumResetsTheFeatureFlagsAndKeepingItLeavesThem() {
        val manager = PurchaseManager()
        // The test reads this same map after each callback to see what the callback changed.
        val flags = AppContainer.getInstance().getFeatureFlags().flags
        flags["radar"] = true

        // Receiving true sets premium and leaves the radar flag as it was set above.
        MultiCallback(manager, 0).onReceived(true)
        assertTrue(manager.isPremium)
        assertEquals(true, flags["radar"])

        // Receiving false clears premium, and the whole map must then equal defaultFlags, so the
        // radar entry takes whatever value the defaults hold.
        MultiCallback(manager, 0).onReceived(false)
        assertFalse(manager.isPremium)
        assertEquals(AppContainer.getInstance().getFeatureFlags().defaultFlags, flags)
    }

    @Test
    fun providerLinkOpensItsIntentOnlyWhenSomethingHandlesIt() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val fragment = SetupProviderFragment()
        // commitNow attaches the fragment before the click, so the callback has a host activity to
        // start from.
        @Suppress("DEPRECATION")
        activity.fragmentManager.beginTransaction().add(fragment, "providers").commitNow()
        val preference = Preference(activity)

        // No activity registered in the test environment resolves this view intent, so the click
        // must start nothing.
        preference.intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://provider.invalid/signup"))
        MultiCallback(fragment, 0).onClick(preference)
        assertNull(shadowOf(activity).nextStartedActivity)

        // An explicit component inside the app does resolve, so this click starts it.
        preference.intent = Intent().setComponent(ComponentName(context, WeatherWidgetConfigActivity::class.java))
        MultiCallback(fragment, 0).onClick(preference)
        assertEquals(WeatherWidgetConfigActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Feeds an already completed Task holding the granted flag through then with argument 2.
     * Reading result right away requires the returned task to be complete already. The cast is
     * needed because then gives back an untyped value.
     */
    @Suppress("UNCHECKED_CAST")
    private fun check(helper: LocationHelper, granted: Boolean): Any? =
        (MultiCallback(helper, 2).then(Tasks.forResult<Any?>(granted)) as Task<Any?>).result

    @Test
    fun onAPhoneTheLocationCheckAsksWhetherLocationIsOn() {
        val helper = LocationHelper(context)
        val manager = context.getSystemService(LocationManager::class.java)
        shadowOf(manager).setLocationEnabled(true)
        // A granted check follows the location setting, and a refused one is false even with
        // location on.
        assertEquals(true, check(helper, true))
        shadowOf(manager).setLocationEnabled(false)
        assertEquals(false, check(helper, true))
        shadowOf(manager).setLocationEnabled(true)
        assertEquals(false, check(helper, false))
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun elsewhereTheLocationCheckNeedsANearbyWatch() {
        val helper = LocationHelper(context)
        shadowOf(context.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Off a phone, location being on is not enough; the check stays false with no connected
        // node.
        assertEquals(false, check(helper, true))
        // A node reporting isNearby is what turns the check true.
        Wearable.connectedNodes.add(object : Node {
            override val id = "watch"
            override val displayName = "Watch"
            override val isNearby = true
        })
        assertEquals(true, check(helper, true))
    }
}
