/*
 * Checks that SynchronizedLazy runs its initializer again after a throw and then keeps the result.
 * The first read throws and leaves it uninitialized, the next yields "v2", and later reads reuse
 * that value, so calls stops at 2.
 */
package app.util4

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SynchronizedLazyTest {
    @Test
    fun computesOnceAndRetriesAfterFailure() {
        var calls = 0
        val lazy = SynchronizedLazy {
            calls++
            if (calls == 1) throw IllegalStateException("first")
            "v$calls"
        }
        assertFalse(lazy.isInitialized())
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        try {
            lazy.value
        } catch (e: IllegalStateException) {
        }
        assertFalse(lazy.isInitialized())
        assertEquals("v2", lazy.value)
        assertEquals("v2", lazy.value)
        assertEquals(2, calls)
        assertTrue(lazy.isInitialized())
        assertEquals("v2", lazy.toString())
    }
}
