/*
 * Checks that SplitInstaller, built with a Toolbar and 22, forwards a menu item to the toolbar's
 * mMenuBuilderCallback. With no callback set, the item is reported unhandled. Once a callback is
 * set, that callback's answer is returned and the item id is recorded.
 */
package app.cynenex

import androidx.appcompat.widget.Toolbar
import menu.MenuContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import widget.WidgetCallback

@RunWith(RobolectricTestRunner::class)
class SplitInstallerTest {
    @Test
    fun toolbarMenuItemGoesToTheMenuBuilderCallback() {
        val toolbar = Toolbar(RuntimeEnvironment.getApplication())
        val item = RoboMenuItem(7)
        val menu = MenuContainer()
        // No callback is set yet, so nothing handles the item.
        assertFalse(SplitInstaller(toolbar, 22).handleMenuItem(menu, item))
        val chosen = ArrayList<Int>()
        toolbar.mMenuBuilderCallback = object : WidgetCallback {
            // ArrayList.add returns true, and that becomes the handled result.
            override fun handleMenuItem(menu: MenuContainer, item: android.view.MenuItem) = chosen.add(item.itemId)
            override fun onMenuPrepared(menu: MenuContainer) {}
        }
        assertTrue(SplitInstaller(toolbar, 22).handleMenuItem(menu, item))
        assertEquals(listOf(7), chosen)
    }
}
