/*
 * Deletes each direct entry of a directory, then the directory itself, returning that final
 * delete's result; non-directories give false.
 */
package app.logging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import storage.FileUtils
import java.io.File

internal suspend fun CoroutineScope.cleanDirectory(directoryPath: String): Boolean {

    val directory = File(directoryPath)
    if (!directory.exists() || !directory.isDirectory) {
        return false
    }

    // A null listing tries deleting the directory directly.
    val fileList: Array<File> = directory.listFiles()
        ?: return directory.delete()

    for (file: File in fileList) {
        // Polls every 100 ms until the file is unlocked.
        while (FileUtils.isLocked(file)) {
            coroutineScope {
                delayLambda()
            }
        }
        file.delete()
    }
    return directory.delete()
}
