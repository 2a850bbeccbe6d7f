// Stands in for appcompat's Toolbar: the menu view, the menu host, the item click listener and the menu builder
// callback, on the platform Toolbar.
package androidx.appcompat.widget

import android.content.Context
import androidx.core.view.MenuHostHelper
import widget.MenuItemClickListener
import widget.WidgetCallback

open class Toolbar(context: Context) : android.widget.Toolbar(context) {
    @JvmField
    var mMenuView = ActionMenuView(context)

    @JvmField
    val mMenuHostHelper = MenuHostHelper()

    @JvmField
    var mOnMenuItemClickListener: MenuItemClickListener? = null

    @JvmField
    var mMenuBuilderCallback: WidgetCallback? = null
}
