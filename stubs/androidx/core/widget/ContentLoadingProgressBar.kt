// Stands in for androidx.core's ContentLoadingProgressBar: a ProgressBar that show() and hide() make visible or gone.
package androidx.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

open class ContentLoadingProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {
    fun show() {
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
