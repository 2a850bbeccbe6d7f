// Stands in for appcompat's AlertController.AlertParams: what an alert dialog builder collects.
package dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ListAdapter
import clicks.DialogClickListener

/**
 * Only holds the builder's values; appcompat's AlertParams also has apply, which copies them into
 * an AlertController, and this stub has no such method.
 */
class AlertParams(val context: Context) {
    val inflater: LayoutInflater = LayoutInflater.from(context)
    var customTitleView: View? = null
    var title: CharSequence? = null
    var icon: Drawable? = null
    var message: CharSequence? = null
    var positiveButtonText: CharSequence? = null
    var positiveButtonListener: DialogClickListener? = null
    var negativeButtonText: CharSequence? = null
    var negativeButtonListener: DialogClickListener? = null
    var items: Array<CharSequence?>? = null
    var adapter: ListAdapter? = null
    var isMultiChoice = false
    var isSingleChoice = false
    var checkedItem = -1
    var checkedItems: BooleanArray? = null
    var onClickListener: DialogInterface.OnClickListener? = null
    var onCheckboxClickListener: DialogInterface.OnMultiChoiceClickListener? = null
    var view: View? = null
    var onKeyListener: DialogInterface.OnKeyListener? = null
}
