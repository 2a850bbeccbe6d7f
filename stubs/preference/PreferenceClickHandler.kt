// Stands in for AndroidX Preference's OnPreferenceClickListener.
package preference

import androidx.preference.Preference

interface PreferenceClickHandler {
    fun onClick(preference: Preference)
}
