/*
 * Pure unit conversions; for example 100 °C gives 100 × 9/5 + 32 = 212 °F, and back again.
 */
package units

object ConversionMethods {
    @JvmStatic
    fun toRadians(degrees: Double): Double = degrees * Math.PI / 180.0

    @JvmStatic
    fun celsiusToFahrenheit(celsius: Float): Float = celsius * 9f / 5f + 32f

    @JvmStatic
    fun fahrenheitToCelsius(fahrenheit: Float): Float = (fahrenheit - 32f) * 5f / 9f
}
