package com.lanrarel.common.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** An image view that shows a weather icon by its name. */
open class IconControl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ImageView(context, attrs) {
    var weatherIcon: String? = null
        set(value) {
            field = value
            contentDescription = value
        }

    var forceDarkMode = false
}
