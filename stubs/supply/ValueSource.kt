// Stands in for javax.inject's Provider, as used by datatransport's factories.
package supply

interface ValueSource {
    fun get(): Any?
}
