/*
 * Routes pre-draw callbacks by kind, casting the target to its matching type. Each branch returns
 * true, so no frame is cancelled. The fragment kinds remove the listener on their first pass,
 * after layout but before drawing, and then start deferred work or size a grid. The
 * CoordinatorLayout kind stays attached and runs on every pre-draw.
 */
package app.weather.callbacks

import android.content.res.Configuration
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.fragment.coroutine.ViewLifecycleLauncher
import app.task.TaskDispatcher
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.main.LocationsFragment
import com.lanrarel.simpleweather.main.WeatherNowFragment
import helpers.OrientationHelper

/**
 * Dispatcher for: ViewTreeObserver.OnPreDrawListener
 * kinds:
 *  0 = HomeFragment
 *  1 = androidx.coordinatorlayout.widget.CoordinatorLayout
 *  2 = com.lanrarel.simpleweather.main.LocationsFragment
 *  else = com.lanrarel.simpleweather.main.WeatherNowFragment
 */
class PreDrawDispatcher(
	val target: Any,
	val kind: Int,
) : ViewTreeObserver.OnPreDrawListener {
	override fun onPreDraw(): Boolean {
		return when (kind) {
			0 -> {
				val self = target as HomeFragment
				self.requireBinding().contentLayout.viewTreeObserver.removeOnPreDrawListener(this)

				ViewLifecycleLauncher.launch(self) { FragmentRefreshCoroutine(self) }
				true
			}
			1 -> {
				(target as CoordinatorLayout).onChildViewsChanged(0)
				true
			}
			2 -> {
				val self = target as LocationsFragment
				self.binding.recyclerView.getViewTreeObserver().removeOnPreDrawListener(this)

				// Adjust columns
				val context = self.binding.recyclerView.context
				val isLandscape = OrientationHelper.getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE
				// Portrait starts at one column and landscape at two. A width that fits more than
				// one column wins in either orientation: 1200 px over a 400 px column gives 3,
				// while 0 or 1 keeps the default.
				var columns = 2
				val measuredWidth = self.binding.recyclerView.measuredWidth
				if (!isLandscape) {
					columns = 1
				}
				val fittingColumns = measuredWidth / context.resources.getDimensionPixelSize(R.dimen.locations_column_width)

				if (fittingColumns > 1) {
					columns = fittingColumns
				}
				(self.binding.recyclerView.layoutManager as? GridLayoutManager)?.spanCount = columns
				true
			}
			else -> {
				val self = target as WeatherNowFragment
				self.binding.contentView.getViewTreeObserver().removeOnPreDrawListener(this)

				// The task is posted on the animation timeline after 100 ms, so it does not run
				// inside the current draw pass.
				self.binding.contentView.postOnAnimationDelayed(TaskDispatcher(self, 20), 100)
				true
			}
		}
	}
}
