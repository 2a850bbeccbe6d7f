/*
 * Tests SortedIterator over a SortedArrayMap, forward through the map's own iterator and backward
 * from index 2. It also tests SortedIterator over a SmartList, where a change made after the
 * iterator is created must be detected on next.
 */
package app.functional

import collection.SortedArrayMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import kotlin.reflect.jvm.internal.impl.utils.SmartList
import java.util.ConcurrentModificationException

class SortedIteratorTest {
    @Test
    fun walksASortedArrayMapBothWays() {
        val map = SortedArrayMap(arrayOf("a", "b", "c"), arrayOf(1, 2, 3))
        assertEquals(listOf("a=1", "b=2", "c=3"), map.map { it.toString() })
        // Starting at index 2 with true walks from the last entry down to the first.
        val back = SortedIterator(map, 2, true)
        assertEquals(listOf("c=3", "b=2", "a=1"), back.asSequence().map { it.toString() }.toList())
        try {
            // The map's iterator refuses removal, and the message names ImmutableSortedMap.
            map.iterator().remove()
            throw AssertionError("expected remove to be refused")
        } catch (e: UnsupportedOperationException) {
            assertEquals("Can't remove elements from ImmutableSortedMap", e.message)
        }
    }

    @Test
    fun singletonListIteratorSeesChanges() {
        val list = SmartList<Any?>()
        list.add("only")
        // A one-element list yields that element and then reports no more.
        val it = SortedIterator(list)
        assertEquals("only", it.next())
        assertFalse(it.hasNext())

        val changed = SortedIterator(list)
        // Adding after the iterator is created makes its next call throw
        // ConcurrentModificationException.
        list.add("more")
        try {
            changed.next()
            throw AssertionError("expected a concurrent modification")
        } catch (e: ConcurrentModificationException) {
        }
    }
}
