// Stands in for appcompat's AlertController: what an alert dialog shows (title, icon, message, buttons, list or view)
// and the layouts its list is made from.
package dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import com.lanrarel.simpleweather.R

class AlertController(val dialog: DialogInterface) {
    var customTitleView: View? = null
    var title: CharSequence? = null
    var titleView: TextView? = null
    var icon: Drawable? = null
    var iconView: ImageView? = null
    var message: CharSequence? = null
    var messageView: TextView? = null
    var adapter: ListAdapter? = null
    var checkedItem = -1
    var listView: ListView? = null
    var view: View? = null
    var viewSpacingSpecified = false
    val listLayout = R.layout.select_dialog
    val multiChoiceItemLayout = android.R.layout.select_dialog_multichoice
    val singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice
    val listItemLayout = android.R.layout.select_dialog_item
    val buttonTexts = SparseArray<CharSequence>()
    val buttonListeners = SparseArray<DialogInterface.OnClickListener?>()

    // which: -1 positive, -2 negative, -3 neutral
    fun setButton(which: Int, text: CharSequence, listener: DialogInterface.OnClickListener?) {
        buttonTexts.put(which, text)
        buttonListeners.put(which, listener)
    }
}
