package app.weather.model

import com.lanrarel.shared_resources.weatherdata.model.Location
import com.lanrarel.shared_resources.weatherdata.model.MoonPhaseType

/** The moon phase of a location's weather: the phase, its description and the moonrise text. */
class MoonPhaseDetails(
    var phaseType: MoonPhaseType? = null,
    var description: String? = null,
    var rise: String? = null,
    var location: Location? = null
)
