/*
 * Builds the developer settings view in code as a vertical layout holding a title and one logs
 * preference row. The row's clicks go to TaskDispatcher2, which receives the preference, the
 * context and this fragment.
 */
package com.lanrarel.simpleweather.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import app.task.TaskDispatcher2
import com.lanrarel.simpleweather.R

/** The developer settings screen: the logs row, whose click lists the log files (TaskDispatcher2's log viewer). */
class DevSettingsFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new preference and click handler are built on each view creation, so nothing carries
        // over from an earlier view.
        val logs = Preference(requireContext()).apply { key = "key_logs"; title = getString(R.string.label_logs) }
        logs.onPreferenceClickListener = TaskDispatcher2(logs, requireContext(), this)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.title_dev_settings); textSize = 20f })
            addView(logs.createView())
        }
    }
}
