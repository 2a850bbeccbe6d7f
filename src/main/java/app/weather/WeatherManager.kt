package app.weather

/** The app's weather settings: the temperature unit ("F" or "C") forecasts are shown in. */
class WeatherManager private constructor() {
    var unitCode: String = "F"

    companion object {
        private val instance = WeatherManager()

        @JvmStatic
        fun getInstance(): WeatherManager = instance
    }
}
