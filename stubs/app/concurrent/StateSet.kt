// Stands in for androidx.paging's LoadStates: refresh (main), prepend (start) and append (end).
package app.concurrent

data class StateSet(val main: SideState, val start: SideState, val end: SideState)
