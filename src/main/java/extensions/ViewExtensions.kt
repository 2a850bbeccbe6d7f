/*
 * Maps one boolean to show or hide; ContentLoadingProgressBar may delay either change.
 */
package extensions

import androidx.core.widget.ContentLoadingProgressBar

object ViewExtensions {
    @JvmStatic
    fun showProgress(progressBar: ContentLoadingProgressBar, show: Boolean) {
        if (show) progressBar.show() else progressBar.hide()
    }
}
