// Stands in for appcompat's ActionMenuPresenter: its menu, the open submenu's id and its callback.
package widget

import menu.MenuCallback
import menu.MenuModel

class MenuPresenter(val menu: MenuModel?, val callback: MenuCallback?) {
    var openSubMenuId = 0
}
