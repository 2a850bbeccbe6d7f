// Stands in for appcompat's MenuPresenter.Callback: told when a submenu opens and when a menu closes.
package menu

interface MenuCallback {
    fun onSubMenuSelected(menuModel: MenuModel): Boolean

    fun onMenuClosed(menuModel: MenuModel, allMenusAreClosing: Boolean)
}
