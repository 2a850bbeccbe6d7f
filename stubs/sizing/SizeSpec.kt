// Stands in for Material's ExtendedFloatingActionButton.Size: the sizes and layout params of one state.
package sizing

import android.view.ViewGroup

interface SizeSpec {
    fun computeWidth(): Int

    fun computeHeight(): Int

    fun getCollapsedSize(): Int

    fun getExpandedSize(): Int

    fun createLayoutParams(): ViewGroup.LayoutParams
}
