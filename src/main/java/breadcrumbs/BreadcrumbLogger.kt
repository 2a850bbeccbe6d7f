package breadcrumbs

import android.util.Log
import app.logging.Logs

/** Breadcrumbs: short notes of what the user did, written to the app's log. */
object BreadcrumbLogger {
    @JvmStatic
    fun log(extras: Any?, message: String) {
        Logs.tree.tag("Breadcrumb").log(Log.INFO, null, message)
    }
}
