package app.logging

import async.TaskScope
import async.delay

internal suspend fun TaskScope.delayLambda() {
    val delayTime = 100L
    delay(delayTime)
}
