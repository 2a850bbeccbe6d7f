package app.weather.callbacks

import app.fragment.coroutine.ViewLifecycleLauncher
import binding.WidgetConfigBinding

/** The widget setup screen's fragment, laid out in WidgetConfigBinding. */
class HomeFragment : ViewLifecycleLauncher() {
	var binding: WidgetConfigBinding? = null

	fun requireBinding(): WidgetConfigBinding = checkNotNull(binding)

	fun refresh() {
		requireBinding().executePendingBindings()
	}
}
