package com.lanrarel.common.controls

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.widget.ImageView
import app.util.AppSettings
import app.weather.icon.WeatherIconMapper

/** An image view that shows a weather icon by its name, from the icon pack named by [iconProvider]. */
open class IconControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {
    var iconProvider: String? = null

    var weatherIcon: String? = null
        set(value) {
            field = value
            contentDescription = value
            if (value != null) {
                val mapper = (0..5).map { WeatherIconMapper(it) }.firstOrNull { it.getPrefix() == (iconProvider ?: AppSettings.getInstance().settingsManager.iconProvider) }
                    ?: WeatherIconMapper(0)
                setImageResource(mapper.resolveIcon(value))
            }
        }

    var forceDarkMode = false

    /** Shows the icon in grey tones. */
    var showAsMonochrome = false
        set(value) {
            field = value
            colorFilter = if (value) ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) }) else null
        }
}
