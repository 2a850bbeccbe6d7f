package storage

import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.OverlappingFileLockException

object FileUtils {
    // True while another writer holds a lock on the file; a missing file is not locked.
    @JvmStatic
    fun isLocked(file: File): Boolean {
        if (!file.isFile) return false
        return try {
            RandomAccessFile(file, "rw").use { raf ->
                val lock = raf.channel.tryLock() ?: return true
                lock.release()
                false
            }
        } catch (e: OverlappingFileLockException) {
            true
        } catch (e: java.io.IOException) {
            false
        }
    }
}
