// Stands in for Play Core's SplitCompat storage: its base folder and the file helpers it uses.
package splitstore

import java.io.File

class SplitStorage(private val baseDirectory: File) {
    fun getBaseDirectory(): File = baseDirectory

    companion object {
        @JvmStatic
        fun ensureDirectory(directory: File) {
            directory.mkdirs()
        }

        @JvmStatic
        fun resolveFile(directory: File, name: String): File = File(directory, name)
    }
}
