// Stands in for appcompat's CascadingMenuPopup: the showing menus, the handler of their hover timers and the view
// they are anchored to; it shows while its first menu's window does, and dismissing it dismisses them all.
package menu

import android.os.Handler
import android.os.Looper
import android.view.View

class CascadingPopup {
    val handler = Handler(Looper.getMainLooper())
    val showingMenus: MutableList<PopupInfo> = ArrayList()
    var anchorView: View? = null

    fun isShowing(): Boolean = showingMenus.isNotEmpty() && showingMenus[0].window.isShowing

    fun dismiss() {
        for (info in showingMenus) info.window.dismiss()
        showingMenus.clear()
    }
}
