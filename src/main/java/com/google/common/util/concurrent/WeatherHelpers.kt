package com.google.common.util.concurrent

import kotlin.math.ln
import kotlin.math.pow

/** Weather formulas: feels-like temperature, dew point and Beaufort force. */
object WeatherHelpers {
    /** A pollutant's value in its text view, in the given colour; no value leaves the text empty. */
    @JvmStatic
    fun setPollutantText(view: android.widget.TextView, value: Int?, color: Int) {
        view.text = value?.toString() ?: ""
        view.setTextColor(color)
    }

    /** Throws IllegalStateException with the message when the condition fails (a hard assertion). */
    @JvmStatic
    fun checkState(condition: Boolean, message: String) {
        if (!condition) throw IllegalStateException(message)
    }

    /** Feels-like °F: wind chill at or below 50 °F with wind of 3 mph or more, heat index from 80 °F, else the temperature. */
    @JvmStatic
    fun feelsLikeF(tempF: Float, windMph: Float, humidity: Int): Float {
        val t = tempF.toDouble()
        if (t <= 50.0 && windMph >= 3f) {
            val v = windMph.toDouble().pow(0.16)
            return (35.74 + 0.6215 * t - 35.75 * v + 0.4275 * t * v).toFloat()
        }
        if (t >= 80.0) {
            val rh = humidity.toDouble()
            return (-42.379 + 2.04901523 * t + 10.14333127 * rh - 0.22475541 * t * rh -
                0.00683783 * t * t - 0.05481717 * rh * rh + 0.00122874 * t * t * rh +
                0.00085282 * t * rh * rh - 0.00000199 * t * t * rh * rh).toFloat()
        }
        return tempF
    }

    /** Dew point °C from relative humidity (%) and temperature °C (Magnus formula). */
    @JvmStatic
    fun dewPointC(humidity: Int, tempC: Float): Float {
        val gamma = ln(humidity / 100.0) + 17.625 * tempC / (243.04 + tempC)
        return (243.04 * gamma / (17.625 - gamma)).toFloat()
    }

    /** Beaufort force of a wind speed in m/s. */
    @JvmStatic
    fun beaufortForce(windMs: Float): Int {
        val limits = floatArrayOf(0.3f, 1.6f, 3.4f, 5.5f, 8.0f, 10.8f, 13.9f, 17.2f, 20.8f, 24.5f, 28.5f, 32.7f)
        val force = limits.indexOfFirst { windMs < it }
        return if (force < 0) 12 else force
    }

    /** A card's colour from its colour key ("#RRGGBB"); no key is no colour. */
    @JvmStatic
    fun cardColor(colorKey: String?): Int = if (colorKey.isNullOrEmpty()) 0 else android.graphics.Color.parseColor(colorKey)

    /** A card's icon: the drawable its icon key names, 0 when there is none. */
    @JvmStatic
    fun cardIconResource(iconKey: String?): Int =
        if (iconKey.isNullOrEmpty()) 0
        else runCatching { com.lanrarel.simpleweather.R.drawable::class.java.getField(iconKey).getInt(null) }.getOrDefault(0)
}
