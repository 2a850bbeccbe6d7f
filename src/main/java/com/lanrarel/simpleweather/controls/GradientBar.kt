package com.lanrarel.simpleweather.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The coloured bar of a forecast range row. */
open class GradientBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
