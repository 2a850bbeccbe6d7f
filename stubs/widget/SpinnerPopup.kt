// Stands in for appcompat's AppCompatSpinner.DropdownPopup: the spinner's dropdown list under its anchor, as wide as
// the anchor, shown with the spinner's text direction and alignment.
package widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.ListPopupWindow

class SpinnerPopup(context: Context, val anchor: View) : ListPopupWindow(context) {
    val visibleRect = Rect()

    init {
        anchorView = anchor
    }

    fun updateWidth() {
        width = anchor.width
    }

    fun show(textDirection: Int, textAlignment: Int) {
        show()
        listView?.textDirection = textDirection
        listView?.textAlignment = textAlignment
    }
}
