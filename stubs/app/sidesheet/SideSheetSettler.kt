// Stands in for Material's SideSheetBehavior.StateSettlingTracker: the settle it continues.
package app.sidesheet

interface SideSheetSettler {
    var settlePosted: Boolean
    val behavior: Any
    val targetState: Int

    fun settleToState(state: Int)
}
