// Stands in for Glide's first-frame waiter: an OnDrawListener on a view.
package app.drawing

import android.view.View
import android.view.ViewTreeObserver

class FirstFrameWatcher(val view: View, val state: FrameState) : ViewTreeObserver.OnDrawListener {
    override fun onDraw() {
    }
}
