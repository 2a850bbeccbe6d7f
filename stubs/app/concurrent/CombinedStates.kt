// Stands in for androidx.paging's CombinedLoadStates: the merged sides with the source's and mediator's states.
package app.concurrent

data class CombinedStates(
    val main: SideState,
    val start: SideState,
    val end: SideState,
    val source: StateSet,
    val mediator: StateSet?,
)
