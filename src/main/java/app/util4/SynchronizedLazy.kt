/*
 * A lazy holder that runs its initializer at most once under a lock. It publishes the result
 * through a volatile field and then drops the initializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util4

import java.io.Serializable
import kotlin.UNINITIALIZED_VALUE

internal class SynchronizedLazy<out T>(initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE

    private val lock = this

    override val value: T
        get() {
            var value = _value

            // Once the value is set, reads skip the lock. The sentinel marks "unset", so a null
            // result still counts as set.
            if (value !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return value as T
            }

            synchronized(lock) {
                // Reads the field again under the lock, since another thread may have initialized
                // it while this one waited.
                value = _value

                if (value === UNINITIALIZED_VALUE) {
                    // If this throws, nothing is stored and the initializer is kept, so the next
                    // read retries.
                    value = initializer!!()
                    _value = value

                    // free memory
                    initializer = null
                }

                @Suppress("UNCHECKED_CAST")
                return value as T
            }
        }

    override fun isInitialized(): Boolean = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
