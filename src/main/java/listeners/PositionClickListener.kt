package listeners

import android.view.View

/** Told which position of a list was clicked. */
interface PositionClickListener {
    fun onItemClick(view: View, position: Int)
}
