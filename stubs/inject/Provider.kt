// Stands in for javax.inject's Provider.
package inject

fun interface Provider {
    fun get(): Any?
}
