package com.lanrarel.common.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A text view with compound drawables. */
open class TextViewDrawableCompat @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs)
