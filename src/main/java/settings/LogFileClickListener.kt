package settings

import android.app.AlertDialog
import android.content.DialogInterface
import com.lanrarel.simpleweather.preferences.DevSettingsFragment
import java.io.File

/** Shows the text of the log file picked from the list of logs. */
class LogFileClickListener(private val files: Array<File>, private val fragment: DevSettingsFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val file = files[which]
        AlertDialog.Builder(fragment.activity ?: (dialog as android.app.Dialog).context)
            .setTitle(file.name)
            .setMessage(file.readText())
            .show()
    }
}
