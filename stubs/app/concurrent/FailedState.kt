// Stands in for androidx.paging's LoadState.Error.
package app.concurrent

class FailedState(val error: Throwable) : SideState()
