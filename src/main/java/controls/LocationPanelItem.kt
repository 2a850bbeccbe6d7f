package controls

import app.weather.location.PlaceInfo
import app.weather.panel.WeatherCardState

/** A location in the favourites list, with the state of its weather panel; selected while the list is edited. */
class LocationPanelItem(val place: PlaceInfo? = null) : WeatherCardState() {
    var selected = false
}
