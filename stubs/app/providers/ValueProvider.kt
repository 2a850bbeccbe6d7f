// Stands in for javax.inject's Provider: gives a value.
package app.providers

interface ValueProvider {
    fun get(): Any
}
