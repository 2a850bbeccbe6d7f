// Stands in for Material's DropdownMenuEndIconDelegate: its text view and checked icon.
package app.textfield

import android.widget.AutoCompleteTextView

interface DropdownIconDelegate {
    val autoCompleteTextView: AutoCompleteTextView
    var dropdownPopupDirty: Boolean

    fun setEndIconChecked(checked: Boolean)
}
