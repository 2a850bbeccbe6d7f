// Stands in for appcompat's CascadingMenuPopup: the showing menus and the handler of their hover timers.
package menu

import android.os.Handler
import android.os.Looper

class CascadingPopup {
    val handler = Handler(Looper.getMainLooper())
    val showingMenus: MutableList<PopupInfo> = ArrayList()
}
