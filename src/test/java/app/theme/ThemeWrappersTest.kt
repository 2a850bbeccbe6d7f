/*
 * Checks ThemeWrappers.wrapContext. It wraps a context in the theme overlay named by the first of
 * WRAPPER_ATTRS, then applies android:theme on top. A context with no overlay attribute is
 * returned unchanged, and one already wrapped in the same overlay is not wrapped again.
 */
package app.theme

import android.util.TypedValue
import contexts.ThemedContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ThemeWrappersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun wrapsInOverlayThenAppliesTheme() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(ThemeWrappers.WRAPPER_ATTRS[0], "@android:style/ThemeOverlay.Material.Dark")
            .addAttribute(android.R.attr.theme, "@android:style/Theme.Material.Light")
            .build()
        val wrapped = ThemeWrappers.wrapContext(app, attrs, 0, 0)
        // The returned context is a ThemedContext carrying the overlay's style id.
        assertEquals(android.R.style.ThemeOverlay_Material_Dark, (wrapped as ThemedContext).themeResId)
        // android:theme (light) was applied on top of the dark overlay
        val value = TypedValue()
        wrapped.theme.resolveAttribute(android.R.attr.isLightTheme, value, true)
        // isLightTheme is set only because the light android:theme was applied after the dark
        // overlay.
        assertTrue(value.data != 0)
        // a context already wrapped in that overlay is handed back as it is
        assertSame(wrapped, ThemeWrappers.wrapContext(wrapped, attrs, 0, 0))
    }

    @Test
    fun leavesContextWithoutOverlay() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.theme, "@android:style/Theme.Material").build()
        // Only android:theme is set, with no overlay attribute, so the app context comes back as
        // the very same object.
        assertSame(app, ThemeWrappers.wrapContext(app, attrs, 0, 0))
    }
}
