/*
 * Routes global-layout callbacks to per-target handling. The branch is chosen by the kind number
 * given at construction, and the stored target is cast to the matching type. The fragment kinds
 * detach the listener on the first layout and hand work to a coroutine launcher, so they fire
 * once. The color picker restores or computes its selector position once it has real dimensions.
 * The popup kinds, other than the spinner, stay attached and re-show or dismiss their window on
 * each layout pass, following the anchor view.
 */
package app.weather.callbacks

import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Point
import android.view.ViewGroup
import android.view.ViewTreeObserver
import app.fragment.coroutine.FragmentScopeLauncher
import app.fragment.coroutine.ViewLifecycleLauncher
import com.skydoves.colorpickerview.ColorPickerView
import com.lanrarel.simpleweather.main.WeatherListFragment
import com.lanrarel.simpleweather.main.listLayout
import menu.CascadeMenuPopup
import menu.CascadingMenuItem
import menu.SingleMenuPopup
import app.ui.widget.HueWheelDrawable
import app.ui.widget.ColorSetRunnable
import views.LayoutAwareView
import weatherlist.WeatherListCoroutine
import widget.AppSpinner
import widget.SpinnerPopup

/**
 * Dispatcher for: ViewTreeObserver.OnGlobalLayoutListener
 * kinds:
 *  0 = HomeFragment
 *  1 = com.skydoves.colorpickerview.ColorPickerView
 *  2 = views.LayoutAwareView
 *  3 = com.lanrarel.simpleweather.main.WeatherListFragment
 *  4 = menu.CascadeMenuPopup
 *  5 = menu.SingleMenuPopup
 *  6 = widget.AppSpinner
 *  else = widget.SpinnerPopup
 */
class GlobalLayoutDispatcher(
	val target: Any,
	val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {
	/**
	 * Each branch casts the target unchecked, so a kind that does not match its target type throws
	 * ClassCastException; the pairing must follow the table above.
	 */
	override fun onGlobalLayout() {
		when (kind) {
			0 -> {
				val self = target as HomeFragment
				// Removing the listener first keeps later layout passes from launching the
				// coroutine again.
				self.requireBinding().contentLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

				ViewLifecycleLauncher.launch(self) { HomeLayoutCoroutine(self) }
			}
			1 -> {
				val cpv = target as ColorPickerView
				cpv.viewTreeObserver.removeOnGlobalLayoutListener(this)

				if (cpv.parent != null && (cpv.parent is ViewGroup)) {
					(cpv.parent as ViewGroup).clipChildren = false
				}

				// With a preference name, state saved under that name replaces the default;
				// without one, the selection starts from the bitmap color under the helper's point
				// near the view's center.
				if (cpv.preferenceName != null) {
					val store = cpv.preferenceManager
					val preferenceName = cpv.preferenceName
					val prefs = store.preferences as SharedPreferences
					if (preferenceName != null) {
						// A missing color key falls back to white, so a picker with nothing saved
						// starts white.
						cpv.setPureColor(prefs.getInt(preferenceName + "_COLOR", Color.WHITE))

						// Restore the saved selector position, centered by default
						val point = Point(cpv.width / 2, cpv.measuredHeight / 2)
						// Both coordinates read the same pair of keys and fall back to the center
						// point; for example, a 300 by 200 view with nothing saved gives (150,
						// 100).
						val x =
							Point(
								prefs.getInt(com.google.android.gms.measurement.internal.a_2.e(preferenceName, "_SELECTOR_X"), point.x),
								prefs.getInt(com.google.android.gms.measurement.internal.a_2.e(preferenceName, "_SELECTOR_Y"), point.y),
							).x
						val y =
							Point(
								prefs.getInt(com.google.android.gms.measurement.internal.a_2.e(preferenceName, "_SELECTOR_X"), point.x),
								prefs.getInt(com.google.android.gms.measurement.internal.a_2.e(preferenceName, "_SELECTOR_Y"), point.y),
							).y

						val color = prefs.getInt(preferenceName + "_COLOR", Color.WHITE)
						cpv.selectedPureColor = color
						cpv.selectedColor = color
						cpv.selectedPoint = Point(x, y)
						cpv.setSelectorPoint(x, y)
						// Listeners and the flag view are notified only after the selected color
						// and point are both set, so they see the restored state.
						cpv.fireColorListener(
							cpv.color,
							false,
						)
						cpv.notifyToFlagView(cpv.selectedPoint)
					}

					// Reapply the saved color once the palette is laid out
					val color = prefs.getInt(cpv.preferenceName + "_COLOR", Color.WHITE)
					// The posted runnable applies the color after this pass, and only when the
					// palette is the hue wheel and a non-white color was saved.
					if (cpv.palette.drawable is HueWheelDrawable && color != Color.WHITE) {
						cpv.post(ColorSetRunnable(cpv, color, 1))
					}
				} else {
					val point = Point(cpv.width / 2, cpv.measuredHeight / 2)
					// The center point is passed to the shared helper, and the bitmap color under
					// the returned point becomes the initial selection.
					val selectorPoint = com.bumptech.glide.SharedHelpers.nearestHuePoint(cpv, point)
					val color = cpv.getColorFromBitmap(selectorPoint.x, selectorPoint.y)
					cpv.selectedPureColor = color
					cpv.selectedColor = color
					cpv.selectedPoint = Point(selectorPoint.x, selectorPoint.y)
					cpv.setSelectorPoint(selectorPoint.x, selectorPoint.y)
					cpv.fireColorListener(
						cpv.color,
						false,
					)
					cpv.notifyToFlagView(cpv.selectedPoint)
				}
			}
			2 -> {
				val view = target as LayoutAwareView
				view.viewTreeObserver.removeOnGlobalLayoutListener(this)
				view.onLayoutReady()
			}
			3 -> {
				val self = target as WeatherListFragment
				// This follows the same one-shot pattern as kind 0, but the coroutine runs through
				// the fragment scope launcher instead of the view-lifecycle one.
				self.binding.listLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)

				FragmentScopeLauncher.launch(self) { WeatherListCoroutine(self) }
			}
			4 -> {
				val menuPopup = target as CascadeMenuPopup
				// This listener is never removed, so it runs on each layout while the popup is up.
				// A non-modal cascade is re-shown to track its anchor, and it is dismissed once
				// the anchor is null or not shown.
				if (menuPopup.isShowing()) {
					val shownMenus = menuPopup.showingMenus
					// Only the first menu's modality is checked, and an empty list skips all work.
					if (shownMenus.size > 0 && !(shownMenus[0] as CascadingMenuItem).window.isModal) {
						val view = menuPopup.anchorView
						if (view != null && view.isShown) {
							for (item in shownMenus) {
								(item as CascadingMenuItem).window.show()
							}
						} else {
							menuPopup.dismiss()
						}
					}
				}
			}
			5 -> {
				val menuPopup = target as SingleMenuPopup
				if (menuPopup.isShowing()) {
					val popupWindow = menuPopup.popupWindow
					// A modal popup is left untouched; a non-modal one follows its anchor exactly
					// as in kind 4.
					if (!popupWindow.isModal) {
						val view = menuPopup.anchorView
						if (view != null && view.isShown) {
							popupWindow.show()
						} else {
							menuPopup.dismiss()
						}
					}
				}
			}
			6 -> {
				val spinner = target as AppSpinner
				// If the popup is not already open, it opens with the spinner's text direction and
				// alignment; the listener then detaches, so this branch runs once.
				if (!spinner.spinnerPopup.isShowing()) {
					val textDirection = spinner.textDirection
					val textAlignment = spinner.textAlignment
					spinner.spinnerPopup.show(textDirection, textAlignment)
				}
				val viewTreeObserver = spinner.viewTreeObserver
				viewTreeObserver?.removeOnGlobalLayoutListener(this)
			}
			else -> {
				val popup = target as SpinnerPopup
				val view = popup.anchor
				// getGlobalVisibleRect fills the popup's visibleRect and returns false when no
				// part of the anchor is visible on screen; in that case the popup is dismissed
				// instead of resized.
				if (view.isAttachedToWindow && view.getGlobalVisibleRect(popup.visibleRect)) {
					popup.updateWidth()
					popup.show()
				} else {
					popup.dismiss()
				}
			}
		}
	}
}
