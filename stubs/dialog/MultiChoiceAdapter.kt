// Stands in for appcompat's multi-choice list adapter: rows checked as the params' checked items say.
package dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView

class MultiChoiceAdapter(
    private val params: AlertParams,
    context: Context,
    layout: Int,
    items: Array<CharSequence?>?,
    private val listView: ListView
) : ArrayAdapter<CharSequence?>(context, layout, android.R.id.text1, items ?: emptyArray()) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        if (params.checkedItems?.get(position) == true) listView.setItemChecked(position, true)
        return view
    }
}
