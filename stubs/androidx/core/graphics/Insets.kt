// Stands in for androidx.core's Insets (core, an AAR): four edge sizes.
package androidx.core.graphics

data class Insets(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    companion object {
        @JvmStatic
        fun of(left: Int, top: Int, right: Int, bottom: Int) = Insets(left, top, right, bottom)
    }
}
