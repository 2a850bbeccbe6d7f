/*
 * Views stepper_back and stepper_next forward clicks to the onBack and onNext lambdas. These are
 * read at click time, so the owner can assign them after inflation. showStep sets back's
 * visibility and the position label.
 */
package com.lanrarel.simpleweather.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lanrarel.simpleweather.R

/** The bar under the setup steps: back, the step's number and next. */
open class BottomStepperNavigationBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    var onBack: () -> Unit = {}
    var onNext: () -> Unit = {}

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<View>(R.id.stepper_back).setOnClickListener { onBack() }
        findViewById<View>(R.id.stepper_next).setOnClickListener { onNext() }
    }

    fun showStep(index: Int, count: Int) {
        // For step 0 of 3, back becomes INVISIBLE, which keeps its space, and the label reads 1 /
        // 3.
        findViewById<View>(R.id.stepper_back).visibility = if (index > 0) VISIBLE else INVISIBLE
        findViewById<TextView>(R.id.stepper_position).text = "${index + 1} / $count"
    }
}
