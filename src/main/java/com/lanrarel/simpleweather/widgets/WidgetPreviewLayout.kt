package com.lanrarel.simpleweather.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame that holds a widget's preview on the widget setup screen. */
open class WidgetPreviewLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
