// Stands in for two library classes R8 merged under this name: the Realtime Database's DataSnapshot (kind 18: a
// reference and its indexed node) and a continuation resumed when a task completes.
package app.core

import kotlin.coroutines.Continuation

class DataHolder(val kind: Int, val first: Any?, val second: Any?, val flag: Boolean) {
    @Suppress("UNCHECKED_CAST")
    fun resume(value: Any?) {
        (first as Continuation<Any?>).resumeWith(Result.success(value))
    }
}
