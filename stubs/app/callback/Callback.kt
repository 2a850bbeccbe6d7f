// Stands in for a library callback (unidentified): invoked once.
package app.callback

fun interface Callback {
    fun invoke()
}
