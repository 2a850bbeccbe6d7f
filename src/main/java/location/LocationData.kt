package location

/** A location as the main screen shows it. */
data class LocationData(
    @JvmField val name: String? = null,
    @JvmField val timeZone: String? = null,
)
