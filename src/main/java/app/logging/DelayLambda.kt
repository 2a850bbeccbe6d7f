/*
 * Suspends the caller for 100 ms, the polling pause used by cleanDirectory.
 */
package app.logging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.delayLambda() {
    val delayTime = 100L
    delay(delayTime)
}
