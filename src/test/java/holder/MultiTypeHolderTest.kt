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
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        launch.setTheme(R.style.Theme_Starting)
        MultiTypeHolder(launch, 0).applyDefaultTheme()
        assertEquals(android.R.style.Theme_Material_Light_DarkActionBar, launch.themeResId)
    }

    @Test
    fun themeWithoutPostSplashThemeStays() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        launch.setTheme(android.R.style.Theme_Material_Light_NoActionBar)
        MultiTypeHolder(launch, 0).applyDefaultTheme()
        assertEquals(android.R.style.Theme_Material_Light_NoActionBar, launch.themeResId)
    }
}
