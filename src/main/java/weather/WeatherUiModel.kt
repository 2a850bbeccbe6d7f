package weather

/** The weather of a location as the main screen shows it. */
data class WeatherUiModel(
    @JvmField val location: String? = null,
    @JvmField val displayName: String? = null,
)
