/*
 * Mutable two-dimensional point of doubles with value equality and a "x,y" text form.
 */
package app.logging

import java.util.Locale

class Point {
    @JvmField
    var x: Double = 0.0
    @JvmField
    var y: Double = 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        val p = other as Point
        // compareTo makes NaN equal NaN but 0.0 differ from -0.0, matching the bit-based hashCode.
        return p.x.compareTo(x) == 0 && p.y.compareTo(y) == 0
    }

    override fun hashCode(): Int {
        var bits = java.lang.Double.doubleToLongBits(x)
        // Each double's 64 bits fold to 32; x's part times 31 plus y's.
        var temp = (bits xor (bits ushr 32)).toInt() * 31
        bits = java.lang.Double.doubleToLongBits(y)
        return temp + ((bits ushr 32) xor bits).toInt()
    }

    override fun toString(): String {
        val locale = Locale.ROOT
        // Point(1.5, 2.0) gives "1.5,2.0" in any locale.
        return String.format(locale, "%s,%s", java.lang.Double.toString(x), java.lang.Double.toString(
            y
        ))
    }

    constructor(x: Double, y: Double) : super() {
        this.x = x
        this.y = y
    }

    constructor()
}
