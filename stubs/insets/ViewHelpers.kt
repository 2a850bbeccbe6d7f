// Stands in for Material's ViewUtils: whether a view lays out right to left.
package insets

import android.view.View

object ViewHelpers {
    @JvmStatic
    fun isLayoutRtl(view: View): Boolean = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
}
