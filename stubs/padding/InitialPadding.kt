// Stands in for Material's ViewUtils.RelativePadding: a view's start, top, end and bottom padding before insets.
package padding

class InitialPadding(val start: Int, val top: Int, val end: Int, val bottom: Int)
