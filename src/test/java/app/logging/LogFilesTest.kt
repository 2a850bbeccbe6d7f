/*
 * Checks that LogFileFilter picks file names by kind and extra argument. It also checks that
 * cleanDirectory waits for a locked file to be released, then deletes the directory and reports
 * whether it did.
 */
package app.logging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.io.RandomAccessFile

class LogFilesTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun filterPicksLogFiles() {
        val dir = tmp.newFolder("logs")
        listOf("Logger-1.log", "Logger-2.log", "other.txt", "crash-1.txt").forEach { File(dir, it).writeText("x") }
        val kept = arrayListOf("Logger-2.log")
        // Kind 0 leaves out the name in the kept list and both .txt files, so only Logger-1.log is
        // listed.
        assertEquals(listOf("Logger-1.log"), dir.list(LogFileFilter(0, kept))!!.sorted())
        // Kind 1 matches on the given name part, here crash.
        assertEquals(listOf("crash-1.txt"), dir.list(LogFileFilter(1, "crash"))!!.sorted())
    }

    @Test
    fun cleanupWaitsForLockedFilesThenDeletesAll() {
        val dir = tmp.newFolder("old")
        val a = File(dir, "a.log").apply { writeText("a") }
        File(dir, "b.log").writeText("b")
        val raf = RandomAccessFile(a, "rw")
        // The background thread holds this lock for about 300 ms, so the assertion on released
        // shows cleanDirectory waited for it.
        val lock = raf.channel.lock()
        var released = false
        Thread {
            Thread.sleep(300)
            released = true
            lock.release()
            raf.close()
        }.start()
        val scope = CoroutineScope(Dispatchers.Default)
        assertTrue(runBlocking { scope.cleanDirectory(dir.path) })
        assertTrue(released)
        assertFalse(dir.exists())

        // a path that is no directory is left alone
        val file = tmp.newFile("plain.log")
        // A plain file is not a directory, so the call returns false and deletes nothing.
        assertFalse(runBlocking { scope.cleanDirectory(file.path) })
        assertTrue(file.exists())
    }
}
