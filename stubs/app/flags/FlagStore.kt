// Stands in for a library's boolean flag store.
package app.flags

fun interface FlagStore {
    fun put(key: String, value: Boolean)
}
