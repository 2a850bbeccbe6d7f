// Stands in for AndroidX Core's OnApplyWindowInsetsListener and, under the same short name, Material's
// ViewUtils.OnApplyWindowInsetsListener (insets applied with the view's first padding); each implementer overrides its own.
package insets

import android.view.View
import compat.InsetsSnapshot
import padding.InitialPadding

interface InsetsListener {
    fun onApplyWindowInsets(view: View, insets: WindowInsetsState): WindowInsetsState = insets

    fun applyWindowInsets(view: View, rect: InsetsSnapshot, initialPadding: InitialPadding?): InsetsSnapshot = rect
}
