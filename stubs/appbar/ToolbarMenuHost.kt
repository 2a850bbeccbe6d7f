// Stands in for AppCompat's ToolbarActionBar: the window callback it tells about its menu (feature 108, the action bar),
// and its toolbar's action menu view, whose presenter holds the overflow and submenu popups.
package appbar

import android.widget.PopupWindow
import menu.MenuModel

class ToolbarMenuHost(val windowCallback: WindowCallback, val toolbarWrapper: ToolbarWrapper) {
    interface WindowCallback {
        fun onMenuOpened(featureId: Int, menu: MenuModel): Boolean

        fun onPanelClosed(featureId: Int, menu: MenuModel)
    }

    class ToolbarWrapper(val toolbar: Toolbar)

    class Toolbar(var menuView: ActionMenuView?)

    class ActionMenuView(@JvmField var mPresenter: Presenter?)

    class Presenter(var overflowPopup: PopupWindow?, var subMenuPopup: SubMenuPopup?) {
        fun dismissOverflow(): Boolean {
            val popup = overflowPopup ?: return false
            popup.dismiss()
            return true
        }
    }

    class SubMenuPopup(val popup: PopupWindow) {
        fun isShowing(): Boolean = popup.isShowing
    }
}
