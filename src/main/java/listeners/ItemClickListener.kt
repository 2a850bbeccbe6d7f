package listeners

import android.view.View

/** Told which location item was clicked. */
interface ItemClickListener {
    fun onLocationItemClick(view: View, item: Any)
}
