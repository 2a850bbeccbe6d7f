// Stands in for material's accessibility action on a view (AccessibilityViewCommand): done on a view, tells if it was.
package actions

import android.view.View

interface ViewAction {
    fun onClick(v: View?): Boolean
}
