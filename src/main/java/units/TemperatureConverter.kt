package units

object TemperatureConverter {
    @JvmStatic
    fun celsiusToFahrenheit(celsius: Float): Float = celsius * 9f / 5f + 32f
}
