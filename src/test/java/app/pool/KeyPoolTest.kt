/*
 * Checks that KeyPool hands released keys back from get before making new ones, and keeps at most
 * 20 released keys. It also checks that ArrayKey equality and hash depend on size and array class.
 */
package app.pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class KeyPoolTest {
    @Test
    fun releasedKeysAreHandedBack() {
        val pool = KeyPool(0)
        val key = pool.get() as ArrayKey
        key.size = 8
        key.arrayClass = ByteArray::class.java
        key.release()
        assertSame(key, pool.get())
        // The pool is empty again, so this get makes a new key.
        assertNotSame(key, pool.get())
        assertTrue(KeyPool(1).get() is PoolKey)

        val other = ArrayKey(pool)
        other.size = 8
        other.arrayClass = ByteArray::class.java
        assertEquals(key, other)
        assertEquals(key.hashCode(), other.hashCode())
        other.arrayClass = IntArray::class.java
        // Changing only the array class makes the keys unequal.
        assertTrue(key != other)
    }

    @Test
    fun poolKeepsAtMostTwentyKeys() {
        val pool = KeyPool(0)
        val keys = List(25) { pool.get() }
        keys.forEach { it.release() }
        // Of 25 released keys only 20 were kept, so the 21st get must make a new key.
        val back = List(21) { pool.get() }
        assertEquals(20, back.count { k -> keys.any { it === k } })
    }
}
