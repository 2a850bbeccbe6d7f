// Stands in for appcompat's ActionMenuView under its obfuscated field names: the item click relay (P), the menu
// builder callback (K) and the presenter (I).
package androidx.appcompat.widget

import android.content.Context
import android.widget.LinearLayout
import widget.MenuPresenter
import widget.WidgetCallback

open class ActionMenuView(context: Context) : LinearLayout(context) {
    @JvmField
    var P: Any? = null

    @JvmField
    var K: WidgetCallback? = null

    @JvmField
    var I: MenuPresenter? = null
}
