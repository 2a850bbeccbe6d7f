package views

import J9.o0_2

/** A view's state: whether its work is done. */
open class ViewState {
    @JvmField
    val state = o0_2(false)
}
