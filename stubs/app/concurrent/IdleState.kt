// Stands in for androidx.paging's LoadState.NotLoading; DEFAULT is its Incomplete value.
package app.concurrent

class IdleState private constructor() : SideState() {
    companion object {
        @JvmField
        val DEFAULT = IdleState()
    }
}
