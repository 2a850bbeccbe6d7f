// Stands in for appcompat's AlertDialog.Builder: builds a platform AlertDialog from its params.
package dialog

import alert.DialogParams
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context

class DialogBuilder(context: Context) {
    val params = DialogParams(context)

    /** The platform builder needs no preparation; kept for the callers' order of calls. */
    fun prepare() {
    }

    fun create(): Dialog = AlertDialog.Builder(params.context)
        .setTitle(params.title)
        .setItems(params.items, params.itemClickListener)
        .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
        .create()
}
