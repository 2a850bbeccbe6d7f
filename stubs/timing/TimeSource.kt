// Stands in for a library clock: wall time and time since boot.
package timing

interface TimeSource {
    fun now(): Long

    fun elapsedRealtime(): Long
}
