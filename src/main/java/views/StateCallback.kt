package views

/** Told that a view's work is done. */
interface StateCallback {
    fun notifyDone()
}
