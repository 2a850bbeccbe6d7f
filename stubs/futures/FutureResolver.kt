// Stands in for concurrent-futures' CallbackToFutureAdapter.Resolver.
package futures

fun interface FutureResolver {
    fun attachCompleter(completer: Completer): Any
}
