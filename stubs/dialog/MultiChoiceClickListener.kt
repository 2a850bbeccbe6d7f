// Stands in for appcompat's multi-choice item click of an alert dialog: records the row's check and tells the params'
// listener.
package dialog

import android.view.View
import android.widget.AdapterView
import android.widget.ListView

class MultiChoiceClickListener(
    private val params: AlertParams,
    private val listView: ListView,
    private val controller: AlertController
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val checked = listView.isItemChecked(position)
        params.checkedItems?.set(position, checked)
        params.onCheckboxClickListener?.onClick(controller.dialog, position, checked)
    }
}
