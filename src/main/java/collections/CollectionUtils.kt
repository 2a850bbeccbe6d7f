@file:JvmName("CollectionUtilsKt")

package collections

/** Kotlin's lastOrNull under the name the Java callers use. */
fun <T> lastOrNull(list: List<T>): T? = list.lastOrNull()
