// Stands in for WorkManager's Processor: stops the work of a token.
package work

interface WorkProcessor {
    fun stopWork(token: WorkToken, reason: Int): Boolean
}
