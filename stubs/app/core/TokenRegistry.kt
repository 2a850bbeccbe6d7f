// Stands in for WorkManager's StartStopTokens map: a run token per work id.
package app.core

import persist.RunToken

class TokenRegistry {
    val tokens: MutableMap<WorkRef, RunToken> = HashMap()

    fun acquire(id: WorkRef): RunToken = tokens.getOrPut(id) { RunToken(id) }

    fun release(id: WorkRef): RunToken = tokens.remove(id) ?: RunToken(id)

    fun releaseAll(workSpecId: String): List<*> {
        val ids = tokens.keys.filter { it.workSpecId == workSpecId }
        return ids.map { tokens.remove(it) }
    }
}
