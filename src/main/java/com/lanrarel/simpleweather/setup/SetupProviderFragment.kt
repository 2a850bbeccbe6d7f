/*
 * Builds a radio group from SettingsFragment.PROVIDERS and sends each pick through a headless
 * SettingsFragment's providerPref change listener. The same checks as on the settings screen
 * therefore decide whether SettingsRepo's api changes.
 */
package com.lanrarel.simpleweather.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.ui.binding.FragmentSetupProvidersBinding
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.preferences.SettingsFragment
import prefs.SettingsRepo

/** The setup step that picks the weather provider; a choice is checked as the settings screen checks it. */
@Suppress("DEPRECATION")
class SetupProviderFragment : Fragment() {
    lateinit var binding: FragmentSetupProvidersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_providers, container, false)
        val settings = SettingsFragment()
        // Added without a container and committed now, so it is attached before the group's
        // listener can call into it.
        childFragmentManager.beginTransaction().add(settings, "settings").commitNow()
        val group = RadioGroup(requireContext())
        for (entry in SettingsFragment.PROVIDERS) {
            group.addView(RadioButton(requireContext()).apply { id = View.generateViewId(); text = entry.displayName; tag = entry.key })
            // This check happens before the listener is set, so the initial selection runs no
            // change check.
            if (entry.key == SettingsRepo.getSettings().getApi()) group.check(group.getChildAt(group.childCount - 1).id)
        }
        // A refused choice (premium or key) goes back to the provider in use.
        group.setOnCheckedChangeListener { _, id ->
            val key = group.findViewById<View>(id).tag as String
            // A refusal, or an api that still differs from the picked key afterwards, re-checks
            // the button tagged with the api in use: picking B while A is in use and being refused
            // returns to A's button.
            if (!settings.providerPref.callChangeListener(key) || SettingsRepo.getSettings().getApi() != key) {
                group.findViewWithTag<RadioButton>(SettingsRepo.getSettings().getApi())?.isChecked = true
            }
        }
        binding.fragmentContainer.addView(group)
        return binding.root
    }
}
