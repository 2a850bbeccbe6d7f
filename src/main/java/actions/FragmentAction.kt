package actions

import android.view.View
import com.lanrarel.simpleweather.preferences.SettingsFragment

/** A click that acts on a fragment; kind 15 asks the settings screen's location permission again. */
class FragmentAction(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            15 -> (target as SettingsFragment).locationPermissionLauncher.launch()
        }
    }
}
