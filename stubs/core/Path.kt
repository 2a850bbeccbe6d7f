// Stands in for the Realtime Database's Path: a list of child keys.
package core

import snapshot.ChildKey

class Path(private val keys: List<ChildKey>) {
    constructor(key: ChildKey) : this(listOf(key))

    val front: ChildKey? get() = keys.firstOrNull()
    val isEmpty: Boolean get() = keys.isEmpty()

    fun popFront(): Path = if (keys.isEmpty()) this else Path(keys.drop(1))

    fun child(other: Path): Path = Path(keys + other.keys)

    fun child(key: ChildKey?): Path = if (key == null) this else Path(keys + key)

    override fun equals(other: Any?): Boolean = other is Path && other.keys == keys

    override fun hashCode(): Int = keys.hashCode()

    companion object {
        @JvmField
        val EMPTY: Path = Path(emptyList())

        /** The path of [inner] below [outer]; [outer] must be a prefix of it. */
        @JvmStatic
        fun getRelative(outer: Path, inner: Path): Path {
            require(inner.keys.take(outer.keys.size) == outer.keys) { "$inner is not contained in $outer" }
            return Path(inner.keys.drop(outer.keys.size))
        }
    }
}
