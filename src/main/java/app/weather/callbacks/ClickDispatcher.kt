/*
 * Routes one View.OnClickListener to many targets: the constructor pairs an untyped target with an
 * integer kind, and onClick switches on kind, casts target to the type that kind expects and runs
 * one action on it. Callers must pair each kind with a matching target, since a mismatch throws
 * ClassCastException only when the click arrives. Most actions launch a location-permission
 * launcher or forward a back press to the activity, and the rest do view-specific work such as
 * toggling a panel, clearing text or switching password masking.
 */
package app.weather.callbacks

import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.onBackPressedDispatcher
import app.core.MultiPurposeHandler
import app.task.TaskDispatcher
import app.weather.animation.AnimatedView
import app.weather.base.BaseFragment
import app.weather.dialogs.DialogController
import app.weather.host.ClickableHost
import app.weather.panels.ExpandablePanelView
import app.weather.settings.SettingsBackFragment
import app.weather.settings.SettingsLocationHost
import app.weather.textfield.ActionFragment
import app.weather.textfield.ClearableTextField
import app.weather.textfield.PasswordField
import com.google.android.material.datepicker.DatePickerController
import com.lanrarel.simpleweather.controls.ForecastRangeBarGraphView
import com.lanrarel.simpleweather.main.WeatherAQIFragment
import com.lanrarel.simpleweather.main.WeatherAlertFragment
import com.lanrarel.simpleweather.main.WeatherChartsFragment
import com.lanrarel.simpleweather.main.WeatherListFragment
import com.lanrarel.simpleweather.main.WeatherRadarFragment
import com.lanrarel.simpleweather.preferences.SettingsFragment
import com.lanrarel.simpleweather.setup.SetupLocationFragment
import com.lanrarel.simpleweather.setup.SetupSettingsFragment
import kotlin.math.max

// Shared click listener; kind selects which action is run on target.
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * view may be null per the signature; only kinds 3 and 20 read it, and kind 3 asserts it is
     * non-null.
     */
    override fun onClick(view: View?) {
        // Kinds 0 to 20 each have a branch; any other value, negative ones included, reaches the
        // else branch and is cast to SetupSettingsFragment.
        when (kind) {
            0 -> (target as LocationPrefFragment).locationPermissionLauncher.launch()
            1 -> (target as SetupLocationFragment).locationPermissionLauncher.launch()
            2 -> (target as MultiPurposeHandler).insertPanels()
            3 -> with(target as ForecastRangeBarGraphView) {
                // indexOfChild returns -1 when the clicked view is not a direct child, and max
                // clamps that to 0; a child at position 3 reports 3.
                itemClickListener?.onItemClick(view!!, max(indexOfChild(view), 0))
            }
            4 -> (target as ExpandablePanelView).toggle()
            5 -> with(target as ClearableTextField) {
                // Does nothing when editText is null; otherwise the text is cleared before
                // onTextCleared runs, so the callback sees an empty field.
                editText?.let {
                    it.text?.clear()
                    onTextCleared()
                }
            }
            6 -> (target as ActionFragment).performAction()
            7 -> with(target as PasswordField) {
                textView?.let { textView ->
                    val cursorLoc = textView.selectionEnd
                    // A password transformation is removed to show plain text, and any other
                    // transformation, or none, is replaced by the shared
                    // PasswordTransformationMethod instance.
                    if (this.textView != null && this.textView!!.transformationMethod is PasswordTransformationMethod) {
                        this.textView!!.transformationMethod = null
                    } else {
                        this.textView!!.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // Restores the selection end read before the swap; selectionEnd is -1 when
                    // there is no selection, and that case is skipped.
                    if (cursorLoc >= 0) this.textView!!.setSelection(cursorLoc)
                    refresh()
                }
            }
            // Kinds 8 to 13 and 16 all act as a back press; the ?. chain makes the click do
            // nothing when the fragment has no activity.
            8 -> (target as BaseFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            9 -> (target as WeatherAQIFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            10 -> (target as WeatherAlertFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            11 -> (target as WeatherChartsFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            12 -> (target as WeatherListFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            13 -> (target as WeatherRadarFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            14 -> (target as SettingsLocationHost).locationPermissionLauncher.launch()
            15 -> (target as SettingsFragment).locationPermissionLauncher.launch()
            16 -> (target as SettingsBackFragment).activity?.onBackPressedDispatcher?.onBackPressed()
            17 -> (target as DatePickerController).handleClick()
            // Defers the work to the next animation frame by posting a TaskDispatcher bound to
            // this AnimatedView.
            18 -> with(target as AnimatedView) { this.view.postOnAnimation(TaskDispatcher(this, 29)) }
            19 -> (target as DialogController).close()
            // Forwards the same clicked view to the host's listener; a null listener drops the
            // click.
            20 -> (target as ClickableHost).listener?.onClick(view)
            else -> (target as SetupSettingsFragment).locationPermissionLauncher.launch()
        }
    }
}
