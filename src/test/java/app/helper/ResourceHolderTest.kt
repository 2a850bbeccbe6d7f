/*
 * Checks that a ResourceHolder used as a text writer grows its char buffer as strings are
 * appended. On recycle, it hands the buffer to the shared CharArrayPools pool only while the
 * pool's char total stays within its limit.
 */
package app.helper

import jsonreader.CharArrayPoolSize
import jsonreader.CharArrayPools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ResourceHolderTest {
    @Test
    fun textBufferGrowsAsWrittenAndReturnsToThePoolUnderItsLimit() {
        val writer = ResourceHolder(0, 7, CharArray(4))
        writer.append("{\"a\":")
        writer.append("")
        writer.append("12345}")
        assertEquals("{\"a\":12345}", writer.toString())
        // The buffer started at 4 chars and must now hold all 11 chars written.
        assertTrue((writer.value as CharArray).size >= 11)

        val pool = CharArrayPools.pool
        val before = pool.charsTotal
        writer.recycle()
        assertSame(writer.value, pool.arrays.last())
        assertEquals(before + (writer.value as CharArray).size, pool.charsTotal)

        // A buffer that would take the pool past its limit is dropped.
        val big = ResourceHolder(0, 7, CharArray(CharArrayPoolSize.MAX_CHARS))
        // A MAX_CHARS buffer added to a pool that already holds the writer's chars would pass the
        // limit, so charsTotal stays unchanged.
        big.recycle()
        assertEquals(before + (writer.value as CharArray).size, pool.charsTotal)
    }
}
