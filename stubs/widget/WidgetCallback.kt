// Stands in for appcompat's MenuBuilder.Callback: a menu item chosen, and the menu about to show.
package widget

import android.view.MenuItem
import menu.MenuContainer

interface WidgetCallback {
    fun handleMenuItem(menu: MenuContainer, item: MenuItem): Boolean

    fun onMenuPrepared(menu: MenuContainer)
}
