// Stands in for appcompat's SubMenuBuilder: a submenu opened from an item of its parent menu.
package menu

class SubMenuModel(val parentMenu: MenuModel, val item: MenuEntry) : MenuModel() {
    override fun getRootMenu(): MenuModel = parentMenu.getRootMenu()
}
