package app.weather.callbacks

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.preference.MultiSelectListPreference
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RemoteViews
import androidx.lifecycle.lifecycleScope
import app.core.LocationPermissionLauncher
import app.fragment.coroutine.ViewLifecycleLauncher
import binding.WidgetConfigBinding
import binding.WidgetConfigBindingImpl
import binding.WidgetConfigBindingLandImpl
import com.lanrarel.simpleweather.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import results.ResultLauncher

/** The widget setup screen's fragment, laid out in WidgetConfigBinding. */
class HomeFragment : ViewLifecycleLauncher() {
	var binding: WidgetConfigBinding? = null

	/** The widget being set up, and its options as the widget manager gives them. */
	var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
	var options: Bundle? = null

	/** The locations the widget shows. */
	@Suppress("DEPRECATION")
	val locationPref by lazy { MultiSelectListPreference(requireContext()) }
	val primaryLabel: String get() = getString(R.string.widget_preview_location)
	val secondaryLabel: String get() = getString(R.string.widget_preview_weather)

	val locationPermissionLauncher = LocationPermissionLauncher(this, null, null)

	/** Starts the app's setup, whose result comes back here. */
	val setupLauncher = object : ResultLauncher() {
		override fun launch(input: Any, options: Any?) = startActivityForResult(input as Intent, 0)
	}

	fun getAppWidgetId(): Int = widgetId

	/** The preview's first build, while it runs. */
	var pendingJob: Job? = null

	fun requireBinding(): WidgetConfigBinding = checkNotNull(binding)

	/** fragment_widget_setup in its binding; its first draw refreshes the screen, its first layout starts it. */
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val root = inflater.inflate(R.layout.fragment_widget_setup, container, false)
		binding = if (root.tag == "layout-land/fragment_widget_setup_0") WidgetConfigBindingLandImpl(arrayOf(root)) else WidgetConfigBindingImpl(arrayOf(root))
		requireBinding().contentLayout.viewTreeObserver.addOnPreDrawListener(PreDrawDispatcher(this, 0))
		requireBinding().contentLayout.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutDispatcher(this, 0))
		return root
	}

	fun refresh() {
		requireBinding().executePendingBindings()
	}

	suspend fun createRemoteViews(): RemoteViews = RemoteViewsBuilder(this).build()

	/** The preview has no widget view yet: builds one into it. */
	fun onWidgetViewMissing() {
		pendingJob = lifecycleScope.launch {
			val remoteViews = createRemoteViews()
			val container = binding.widgetContainer
			container.addView(remoteViews.apply(requireContext(), container))
			onRemoteViewsApplied()
		}
	}

	/** The preview frame wraps the widget, so new labels need a new layout pass. */
	fun onRemoteViewsApplied() {
		requireBinding().widgetPreview.requestLayout()
	}

	fun refreshState() = refresh()
}

/** The setup screen is the widget's location preference screen and the host of its preview. */
typealias LocationPrefFragment = HomeFragment
typealias WidgetHost = HomeFragment

/** The frame the widget preview is shown in. */
val WidgetConfigBinding?.widgetContainer: ViewGroup
	get() = checkNotNull(this).widgetPreview
