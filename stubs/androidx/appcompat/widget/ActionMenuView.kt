// Stands in for appcompat's ActionMenuView: the item click listener, the menu builder callback and the presenter.
package androidx.appcompat.widget

import android.content.Context
import android.widget.LinearLayout
import widget.MenuPresenter
import widget.WidgetCallback

open class ActionMenuView(context: Context) : LinearLayout(context) {
    @JvmField
    var mOnMenuItemClickListener: Any? = null

    @JvmField
    var mMenuBuilderCallback: WidgetCallback? = null

    @JvmField
    var mPresenter: MenuPresenter? = null
}
