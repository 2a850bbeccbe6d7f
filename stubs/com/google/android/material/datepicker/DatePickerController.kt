// Stands in for a Material date picker's click handler (only the click is used).
package com.google.android.material.datepicker

interface DatePickerController {
    fun handleClick()
}
