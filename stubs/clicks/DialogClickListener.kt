// Stands in for appcompat's dialog button listener type.
package clicks

import android.content.DialogInterface

interface DialogClickListener : DialogInterface.OnClickListener
