package com.lanrarel.simpleweather.stepper

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bar under the setup steps. */
open class BottomStepperNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs)
