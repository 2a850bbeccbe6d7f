// Stands in for androidx.paging's LoadState.
package app.concurrent

abstract class SideState
