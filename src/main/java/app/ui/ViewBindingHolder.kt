package app.ui

/** The view binding an adapter keeps for the screen it serves; told of the item a row click picks. */
interface ViewBindingHolder {
    fun onItemClick(item: Any) {}
}
