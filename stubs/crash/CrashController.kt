// Stands in for Crashlytics' CrashlyticsController: report files, the report action and the workers.
package crash

import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.Executor

class CrashController(
    val fileStore: FileStore,
    val reporting: Reporting,
    val collectionGate: CollectionGate,
    val workers: Workers,
) {
    val reportActionTask = TaskCompletionSource<Any?>()

    class FileStore(val root: Any)

    class Reporting(val persistence: Any)

    class CollectionGate(val grantSource: Any)

    class Workers(val common: Executor)

    companion object {
        @JvmField
        val REPORT_FILTER = FilenameFilter { _: File?, name: String -> name.startsWith(".ae") }
    }
}
