/*
 * Tests SmallSortedMap, which keeps its smallest keys in a fixed-size sorted list and the rest in
 * a sorted overflow map. It also tests Utf8Validator's range check and LazyEntry. Each test builds
 * its own objects, so no state is shared between them, and the private assertThrows helper accepts
 * any RuntimeException.
 */
package protobuf.lite

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.AbstractMap

class SmallSortedMapTest {
    @Test
    fun keepsKeysSortedAcrossListAndOverflow() {
        // With capacity 2, inserting d, b, e, a, c leaves the two smallest keys, a and b, in the
        // list and c, d, e in overflow, whatever the insertion order.
        val map = SmallSortedMap(2)
        for (key in listOf("d", "b", "e", "a", "c")) map.put(key as Any, key.uppercase())
        assertEquals(2, map.entries.size)
        assertEquals(listOf("a", "b"), map.entries.map { (it as MapEntry).key })
        assertEquals(listOf("c", "d", "e"), map.getOverflowEntries().map { (it as Map.Entry<*, *>).key })
        // Seen as a Map, entries walks the list first and then the overflow, so all five keys come
        // out in sorted order.
        assertEquals(listOf("a", "b", "c", "d", "e"), (map as Map<*, *>).entries.map { (it as Map.Entry<*, *>).key })
        assertEquals("D", map.get("d"))
        // put on a key that already exists replaces its value and returns the old one.
        assertEquals("A", map.put("a" as Any, "x"))
        assertTrue(map.containsKey("e"))

        // removing a list entry pulls the smallest overflow entry into the list
        assertEquals("B", map.remove("b"))
        // After b is removed, c moves up from overflow so the list stays full: the list holds a
        // and c, the overflow d and e, and the size is 4.
        assertEquals(listOf("a", "c"), map.entries.map { (it as MapEntry).key })
        assertEquals(4, map.size)

        val it = (map as MutableMap<*, *>).entries.iterator()
        // Removing through the full entry iterator drops a, the first list entry, so c becomes the
        // smallest key.
        it.next(); it.remove()
        assertEquals(listOf("c", "d", "e"), (map as Map<*, *>).entries.map { (it as Map.Entry<*, *>).key })
        assertEquals(mapOf("c" to "C", "d" to "D", "e" to "E"), HashMap(map))
    }

    @Test
    fun emptyAndImmutableMaps() {
        val map = SmallSortedMap(3)
        assertEquals(0, map.size)
        assertNull(map.get("a"))
        assertNull(map.remove("a"))
        assertFalse((map as Map<*, *>).entries.iterator().hasNext())
        assertFalse(map.getOverflowEntries().iterator().hasNext())
        // findIndex on an empty list gives -1, which encodes insertion point 0.
        assertEquals(-1, map.findIndex("a"))

        map.put("a" as Any, 1)
        // Once immutable is set, put, clear and an entry's setValue all throw, while get still
        // returns the stored value.
        map.immutable = true
        assertThrows { map.put("b" as Any, 2) }
        assertThrows { map.clear() }
        assertThrows { (map.entries[0] as MapEntry).setValue(3) }
        assertEquals(1, map.get("a"))
    }

    @Test
    fun findIndexGivesInsertionPoints() {
        val map = SmallSortedMap(5)
        for (key in listOf(2, 5, 9)) map.put(key as Any, key)
        assertEquals(1, map.findIndex(5))
        // With keys 2, 5 and 9, a missing key returns -(insertion point) - 1. So 7 belongs at
        // index 2 and gives -3, 10 at index 3 gives -4, and 1 at index 0 gives -1.
        assertEquals(-3, map.findIndex(7))
        assertEquals(-4, map.findIndex(10))
        assertEquals(-1, map.findIndex(1))
    }

    @Test
    fun utf8Validation() {
        // Builds a byte array from int literals. A complete, valid range returns 0 and invalid
        // bytes return -1.
        fun check(vararg b: Int) = Utf8Validator.isValidUtf8Range(0, b.size, ByteArray(b.size) { b[it].toByte() })
        assertEquals(0, Utf8Validator.isValidUtf8Range(0, 0, ByteArray(0)))
        val text = "aé€😀".toByteArray(Charsets.UTF_8)
        assertEquals(0, Utf8Validator.isValidUtf8Range(0, text.size, text))
        assertEquals(-1, check(0xC0, 0x80))             // overlong two-byte form
        assertEquals(-1, check(0x80, 0x41))             // stray continuation
        assertEquals(-1, check(0xE0, 0x80, 0x80))       // overlong three-byte form
        assertEquals(-1, check(0xED, 0xA0, 0x80))       // surrogate
        assertEquals(-1, check(0xF4, 0x90, 0x80, 0x80)) // above U+10FFFF
        assertEquals(-1, check(0xE2, 0x28, 0xA1))       // bad continuation
        // a sequence cut off at the limit gives a nonzero partial state, not -1
        val cut = check(0xE2, 0x82)
        assertTrue(cut != 0 && cut != -1)
        // A lone lead byte at the limit comes back, sign-extended, as the partial state: 0xC3
        // becomes -61.
        assertEquals(0xC3.toByte().toInt(), check(0x41, 0xC3))
    }

    @Test
    fun lazyEntryTakesOnlyMessages() {
        val lazy = LazyEntry()
        lazy.entry = AbstractMap.SimpleEntry<Any, Any?>("k", null)
        assertEquals("k", lazy.key)
        assertNull(lazy.value)
        // Setting a plain String as the value is rejected with a RuntimeException.
        assertThrows { lazy.setValue("not a message") }
    }

    /**
     * Passes on any RuntimeException. Errors and other throwables propagate, and a block that
     * returns normally fails the test.
     */
    private fun assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: RuntimeException) {
            return
        }
        throw AssertionError("expected an exception")
    }
}
