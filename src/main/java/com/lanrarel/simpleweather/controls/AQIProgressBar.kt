package com.lanrarel.simpleweather.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A horizontal bar of the air quality index. */
open class AQIProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal)
