package panelmodel

/** One weather panel of a location's screen, with the screen that hosts it. */
class Panel {
    var host: Any? = null
}
