package app.weather.touch

import android.view.MotionEvent
import android.view.View

/** Touches on a view handed to another: kind 1 gives the touches of a card's grid to the card. */
class TouchListener(private val target: Any, private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = when (kind) {
        1 -> (target as View).onTouchEvent(event)
        else -> false
    }
}
