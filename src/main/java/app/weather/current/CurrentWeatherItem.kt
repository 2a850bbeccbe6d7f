package app.weather.current

import android.graphics.drawable.Drawable

/** An app row ("app_item_layout"): the app's package, its name and icon. */
data class CurrentWeatherItem(val packageName: String, val title: CharSequence, val icon: Drawable?)
