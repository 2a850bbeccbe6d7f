/*
 * Checks how LaunchActivity's theme changes. After a full setup, its theme id is expected to be
 * the platform's Material light theme with an action bar. Built without setup, its theme id starts
 * as Theme_Starting, and applying an override with a theme that lacks a post-splash theme must
 * leave it there.
 */
package holder

import com.lanrarel.simpleweather.LaunchActivity
import com.lanrarel.simpleweather.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiTypeHolderTest {
    @Test
    fun launchThemeGivesWayToItsPostSplashTheme() {
        // The manifest starts LaunchActivity on Theme.Starting; its onCreate leaves it for the post-splash theme.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        // setup runs onCreate, so this theme id is the one in use after launch.
        assertEquals(android.R.style.Theme_Material_Light_DarkActionBar, launch.themeResId)
    }

    @Test
    fun themeWithoutPostSplashThemeStays() {
        // Without setup, onCreate has not run, so the theme id is still Theme_Starting.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).get()
        // A fresh theme built from a plain platform style only, as the test names it, one without
        // a post-splash theme.
        val theme = launch.resources.newTheme().apply { applyStyle(android.R.style.Theme_Material_Light_NoActionBar, true) }
        // TypedValue is only scratch space for the lookup; the test passes the activity and 0 to
        // MultiTypeHolder.
        MultiTypeHolder(launch, 0).applyThemeOverride(theme, android.util.TypedValue())
        assertEquals(R.style.Theme_Starting, launch.themeResId)
    }
}
