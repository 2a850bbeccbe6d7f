package app.logging

import async.TaskScope
import async.withScope
import storage.FileUtils
import java.io.File

internal suspend fun TaskScope.cleanDirectory(directoryPath: String): Boolean {

    val directory = File(directoryPath)
    if (!directory.exists() || !directory.isDirectory) {
        return false
    }

    val fileList: Array<File> = directory.listFiles()
        ?: return directory.delete()

    for (file: File in fileList) {
        while (FileUtils.isLocked(file)) {
            withScope {
                delayLambda()
            }
        }
        file.delete()
    }
    return directory.delete()
}
