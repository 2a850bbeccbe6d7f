// Stands in for kotlinx-serialization-json's pool of char buffers: the buffers kept and their total size, with its
// shared instance and its limit.
package jsonreader

class CharArrayPool {
    var charsTotal = 0
    val arrays = ArrayDeque<CharArray>()
}

object CharArrayPools {
    @JvmField
    val pool = CharArrayPool()
}

object CharArrayPoolSize {
    const val MAX_CHARS = 2 * 16384
}
