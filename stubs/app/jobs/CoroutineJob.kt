// Stands in for a library coroutine job and its shared defaults (only the types are used).
package app.jobs

class CoroutineJob

object JobDefaults
