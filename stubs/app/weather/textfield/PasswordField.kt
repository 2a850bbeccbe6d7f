// Stands in for Material's password-toggle end icon of a text field: the field it shows or hides, and its icon refresh.
package app.weather.textfield

import android.widget.EditText

interface PasswordField {
    val textView: EditText?
    fun refresh()
}
