// Stands in for appcompat's single-choice list adapter: rows whose ids are their positions.
package dialog

import android.content.Context
import android.widget.ArrayAdapter

class CheckedItemAdapter(context: Context, layout: Int, textViewId: Int, items: Array<CharSequence?>?) :
    ArrayAdapter<CharSequence?>(context, layout, textViewId, items ?: emptyArray()) {
    override fun hasStableIds(): Boolean = true

    override fun getItemId(position: Int): Long = position.toLong()
}
