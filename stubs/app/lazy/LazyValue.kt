// Stands in for firebase-components' Lazy: a value made once, on first get().
package app.lazy

class LazyValue(private val factory: () -> Any?) {
    private val value by lazy(factory)

    fun get(): Any? = value
}
