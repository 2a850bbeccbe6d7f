// Stands in for Material's clear-text end icon of a text field: the field it clears and what follows a clear.
package app.weather.textfield

import android.widget.EditText

interface ClearableTextField {
    val editText: EditText?
    fun onTextCleared()
}
