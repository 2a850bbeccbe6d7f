// Stands in for Material's ViewUtils.OnApplyWindowInsetsListener: applies insets with the view's initial padding.
package insetsutil

import android.view.View
import insets.WindowInsetsState
import views.Padding

interface InsetsHandler {
    fun onApplyInsets(view: View, insets: WindowInsetsState, padding: Padding): WindowInsetsState
}
