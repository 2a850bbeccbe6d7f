package async

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The app's names for kotlinx.coroutines' scope, delay and nested scope.
typealias TaskScope = CoroutineScope

suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

suspend fun <T> withScope(block: suspend TaskScope.() -> T): T = coroutineScope(block)
