// Stands in for the Realtime Database's TrackedQuery: one tracked query's id, spec, time and flags.
package query

class TrackedQueryRecord(
    @JvmField val id: Long,
    @JvmField val spec: Any?,
    @JvmField val timestamp: Long,
    @JvmField val complete: Boolean,
    @JvmField val active: Boolean
)
