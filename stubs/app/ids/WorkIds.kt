// Stands in for WorkManager's WorkGenerationalId: the key of a work spec.
package app.ids

import app.scheduler.SpecEntry

object WorkIds {
    @JvmStatic
    fun keyOf(spec: SpecEntry): String = spec.id
}
