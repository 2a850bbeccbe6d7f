package com.lanrarel.common.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text view with a weather-font glyph beside its text, which can be turned. */
open class TextViewWeatherIconDrawableCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {
    var icon: String? = null
    var iconRotation = 0
}
