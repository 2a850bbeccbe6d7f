package app.extensions

import android.view.View

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown while its feature is on and it has items to show. */
fun View.setVisibleWithItems(enabled: Boolean, items: Collection<*>?) {
    setVisible(enabled && !items.isNullOrEmpty())
}
