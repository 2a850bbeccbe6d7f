// Stands in for appcompat's Toolbar under its obfuscated field names: the menu view (a_3), the menu host (V), the
// item click listener (a0) and the menu builder callback (g0), on the platform Toolbar.
package androidx.appcompat.widget

import android.content.Context
import androidx.core.view.MenuHostHelper
import widget.MenuItemClickListener
import widget.WidgetCallback

open class Toolbar(context: Context) : android.widget.Toolbar(context) {
    @JvmField
    var a_3 = ActionMenuView(context)

    @JvmField
    val V = MenuHostHelper()

    @JvmField
    var a0: MenuItemClickListener? = null

    @JvmField
    var g0: WidgetCallback? = null
}
