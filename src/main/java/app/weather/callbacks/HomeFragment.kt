package app.weather.callbacks

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.preference.MultiSelectListPreference
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RemoteViews
import androidx.lifecycle.lifecycleScope
import app.core.LocationPermissionLauncher
import app.fragment.coroutine.ViewLifecycleLauncher
import app.weather.widgets.WidgetLocations
import app.widget.refreshWidgetIds
import binding.WidgetConfigBinding
import binding.WidgetConfigBindingImpl
import binding.WidgetConfigBindingLandImpl
import com.lanrarel.simpleweather.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import results.ResultLauncher
import settings.SettingsManager

/** The widget setup screen's fragment, laid out in WidgetConfigBinding. */
class HomeFragment : ViewLifecycleLauncher() {
	var binding: WidgetConfigBinding? = null

	/** The widget being set up, and its options as the widget manager gives them. */
	var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
	var options: Bundle? = null

	/** The locations the widget can show (the saved place and the device's location) and those it shows. */
	@Suppress("DEPRECATION")
	val locationPref by lazy { MultiSelectListPreference(requireContext()).apply { values = WidgetLocations.saved(widgetId) } }
	/** The line of a location whose weather isn't loaded yet. */
	val secondaryLabel: String get() = getString(R.string.placeholder_text)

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
		offerLocations()
		requireBinding().bottomBarButton.setText(android.R.string.ok)
		requireBinding().bottomBarButton.setOnClickListener { save() }
		return root
	}

	/** The app's setup is back: its place is offered too. */
	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = offerLocations()

	/** The offered locations as checkboxes in the content; each change rebuilds the preview. */
	fun offerLocations() {
		val home = SettingsManager.getInstance().getHomeLocation()
		locationPref.entries = listOfNotNull(home?.provider, getString(R.string.widget_location_current)).toTypedArray()
		locationPref.entryValues = listOfNotNull(home?.let { "${it.latitude},${it.longitude}" }, WidgetLocations.CURRENT).toTypedArray()
		val content = requireBinding().contentLayout
		content.removeAllViews()
		locationPref.entryValues.map { it.toString() }.forEachIndexed { i, value ->
			content.addView(CheckBox(requireContext()).apply {
				text = locationPref.entries[i]
				isChecked = value in locationPref.values
				setOnCheckedChangeListener { _, checked ->
					locationPref.values = if (checked) locationPref.values + value else locationPref.values - value
					lifecycleScope.launch { RemoteViewsUpdater(this@HomeFragment).update() }
				}
			})
		}
	}

	/** Saves the chosen locations for the widget, asks for its update and returns its id. */
	fun save() {
		WidgetLocations.save(widgetId, locationPref.values)
		runBlocking { refreshWidgetIds(requireContext(), widgetId.toString()) }
		activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
		activity.finish()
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
