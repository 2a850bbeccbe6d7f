/*
 * Checks that SingleValueIterator returns its one value and then throws NoSuchElementException.
 * Also checks that MapEntryFormatter prints key=value, showing int and object arrays element by
 * element.
 */
package app.functional

import app.format.MapEntryFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.util.AbstractMap

class IteratorsTest {
    @Test
    fun singleValueIteratorYieldsOnce() {
        val it = SingleValueIterator("x")
        assertEquals("x", it.next())
        assertFalse(it.hasNext())
        try {
            it.next()
            // This line is reached only if the second next did not throw.
            throw AssertionError("expected NoSuchElementException")
        } catch (e: NoSuchElementException) {
        }
    }

    @Test
    fun entryFormatterShowsArrayContents() {
        assertEquals("a=[1, 2]", MapEntryFormatter(AbstractMap.SimpleEntry<String, Any>("a", intArrayOf(1, 2))))
        assertEquals("b=[x, y]", MapEntryFormatter(AbstractMap.SimpleEntry<String, Any>("b", arrayOf("x", "y"))))
        // A value that is not an array prints as itself.
        assertEquals("c=3", MapEntryFormatter(AbstractMap.SimpleEntry<String, Any>("c", 3)))
    }
}
