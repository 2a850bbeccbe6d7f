// Stands in for Crashlytics' file listing helper.
package reports

import java.io.File

object ReportFiles {
    @JvmStatic
    fun listOrEmpty(files: Array<File>?): List<File> = files?.toList() ?: emptyList()
}
