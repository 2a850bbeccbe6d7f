// Stands in for appcompat's ActionMenuPresenter: its menu, the open submenu's id, its callback and whether its
// overflow menu shows.
package widget

import menu.MenuCallback
import menu.MenuModel

class MenuPresenter(val menu: MenuModel?, val callback: MenuCallback?) {
    var openSubMenuId = 0
    var overflowShowing = false

    fun isOverflowShowing(): Boolean = overflowShowing
}
