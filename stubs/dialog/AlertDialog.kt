// Stands in for appcompat's AlertDialog: a platform Dialog on the resolved dialog theme, with the controller its builder
// fills.
package dialog

import android.app.Dialog
import android.content.Context
import android.util.TypedValue

open class AlertDialog(context: Context, theme: Int) : Dialog(context, resolveDialogTheme(context, theme)) {
    val controller = AlertController(this)

    companion object {
        // A theme resource id is kept; otherwise the context's alert dialog theme.
        @JvmStatic
        fun resolveDialogTheme(context: Context, resid: Int): Int {
            if ((resid ushr 24 and 0xFF) >= 1) return resid
            val outValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.alertDialogTheme, outValue, true)
            return outValue.resourceId
        }
    }
}
