package app.ui

/** Something that takes a state posted to it later (DeferredActionRunnable kind 0). */
interface StateHost {
    fun applyState(state: Int)
}
