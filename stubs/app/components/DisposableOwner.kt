// Stands in for a library owner of a disposable (unidentified).
package app.components

interface DisposableOwner {
    val disposable: Disposable?

    fun interface Disposable {
        fun dispose()
    }
}
