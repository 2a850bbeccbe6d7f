package com.lanrarel.simpleweather.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/** A grid view that grows to hold all its items. */
open class ExpandingGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
