// Stands in for Crashlytics' CrashlyticsReportPersistence: its report folders.
package reports

import java.io.File

class ReportPersistence(val files: Folders) {
    class Folders(val openReportsDir: Any, val priorityReportsDir: Any, val nativeReportsDir: Any)

    companion object {
        @JvmStatic
        fun deleteAll(files: List<File>) {
            for (file in files) file.deleteRecursively()
        }
    }
}
