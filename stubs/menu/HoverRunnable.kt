// Stands in for appcompat's delayed submenu hover action: when it fires, the hovered item's menu is the one to keep.
package menu

class HoverRunnable(val owner: Any, val nextInfo: PopupInfo?, val item: MenuEntry, val menuModel: MenuModel, val kind: Int) : Runnable {
    override fun run() {
        nextInfo?.menu?.close(false)
    }
}
