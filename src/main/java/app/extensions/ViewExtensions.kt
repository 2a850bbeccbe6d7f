package app.extensions

import android.view.View
import com.lanrarel.common.controls.TextViewWeatherIconDrawableCompat

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shown while its feature is on and it has items to show. */
fun View.setVisibleWithItems(enabled: Boolean, items: Collection<*>?) {
    setVisible(enabled && !items.isNullOrEmpty())
}

/** The weather-font glyph shown beside the text. */
fun TextViewWeatherIconDrawableCompat.setIcon(icon: String) {
    this.icon = icon
}

/** Text and glyph show only while there is text. */
fun TextViewWeatherIconDrawableCompat.setIconFont(text: String?) {
    setVisible(!text.isNullOrEmpty())
}
