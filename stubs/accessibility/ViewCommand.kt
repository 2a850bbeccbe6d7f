// Stands in for AndroidX core's accessibility view command (AccessibilityViewCommand): performed on a view.
package accessibility

import android.view.View

interface ViewCommand {
    fun dismissView(view: View): Boolean
}
