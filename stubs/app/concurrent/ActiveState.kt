// Stands in for androidx.paging's LoadState.Loading.
package app.concurrent

class ActiveState : SideState()
