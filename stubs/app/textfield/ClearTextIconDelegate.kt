// Stands in for Material's ClearTextEndIconDelegate: animates its icon.
package app.textfield

fun interface ClearTextIconDelegate {
    fun animateIcon(show: Boolean)
}
