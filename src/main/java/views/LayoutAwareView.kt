package views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.weather.callbacks.GlobalLayoutDispatcher

/** A view told once, by onLayoutReady, that its first layout is done. */
abstract class LayoutAwareView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
	init {
		viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutDispatcher(this, 2))
	}

	abstract fun onLayoutReady()
}
