package app.weather.ui

/** What a panel's grid shows. */
enum class PanelType {
    FORECAST,
}
