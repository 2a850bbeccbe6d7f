// Stands in for appcompat's StandardMenuPopup: one menu in a popup window shown under its anchor view.
package menu

import android.content.Context
import android.view.View
import android.widget.ListPopupWindow

class SingleMenuPopup(context: Context, val anchorView: View?) {
    val popupWindow = ListPopupWindow(context).also { it.anchorView = anchorView }

    fun isShowing(): Boolean = popupWindow.isShowing

    fun dismiss() = popupWindow.dismiss()
}
