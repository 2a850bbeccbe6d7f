// Stands in for appcompat's MenuItemHoverListener: hover enter and exit on menu items.
package widget

import menu.MenuEntry
import menu.MenuModel

interface MenuItemHoverListener {
    fun cancelPending(menuModel: MenuModel?, item: MenuEntry)

    fun scheduleDelayedDismiss(menuModel: MenuModel, item: MenuEntry)
}
