package controls

/** A location in the favourites list; selected while the list is edited. */
class LocationPanelItem {
    var selected = false
}
