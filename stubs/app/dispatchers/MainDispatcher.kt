// The name TaskRunnable gives kotlinx.coroutines' main dispatcher.
package app.dispatchers

typealias MainDispatcher = kotlinx.coroutines.MainCoroutineDispatcher
