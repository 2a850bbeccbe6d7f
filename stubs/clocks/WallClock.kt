// Stands in for datatransport's wall-time clock.
package clocks

class WallClock(val kind: Int) {
    fun getTime(): Long = System.currentTimeMillis()
}
