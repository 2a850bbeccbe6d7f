// Stands in for appcompat's AppCompatSpinner: a spinner whose dropdown is a SpinnerPopup.
package widget

import android.content.Context
import android.widget.Spinner

class AppSpinner(context: Context) : Spinner(context) {
    val spinnerPopup = SpinnerPopup(context, this)
}
