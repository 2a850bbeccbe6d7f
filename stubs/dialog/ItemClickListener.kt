// Stands in for appcompat's list item click of an alert dialog: tells the params' listener, then closes the dialog
// unless it is single-choice.
package dialog

import android.view.View
import android.widget.AdapterView

class ItemClickListener(private val params: AlertParams, private val controller: AlertController) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        params.onClickListener?.onClick(controller.dialog, position)
        if (!params.isSingleChoice) controller.dialog.dismiss()
    }
}
