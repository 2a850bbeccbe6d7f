/*
 * Checks that ClickDispatcher, given a date picker controller and 17, calls handleClick exactly
 * once when onClick gets a null view.
 */
package app.weather.callbacks

import com.google.android.material.datepicker.DatePickerController
import org.junit.Assert.assertEquals
import org.junit.Test

class ClickDispatcherTest {
    @Test
    fun datePickerClickIsHandledOnce() {
        var clicks = 0
        ClickDispatcher(object : DatePickerController {
            override fun handleClick() { clicks++ }
        }, 17).onClick(null)
        assertEquals(1, clicks)
    }
}
