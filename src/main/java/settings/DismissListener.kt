package settings

import android.content.DialogInterface

/** Closes the dialog whose button was clicked. */
class DismissListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
