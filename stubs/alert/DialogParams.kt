// Stands in for appcompat's AlertController.AlertParams: what an alert dialog shows.
package alert

import android.content.Context
import android.content.DialogInterface

class DialogParams(val context: Context) {
    var title: CharSequence? = null
    var items: Array<String>? = null
    var itemClickListener: DialogInterface.OnClickListener? = null
    var negativeButtonText: CharSequence? = null
    var negativeButtonListener: DialogInterface.OnClickListener? = null
}
