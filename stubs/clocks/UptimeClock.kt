// Stands in for datatransport's uptime clock.
package clocks

class UptimeClock(val kind: Int) {
    fun getTime(): Long = android.os.SystemClock.elapsedRealtime()
}
