// androidx.preference's OnPreferenceChangeListener (stood in by androidx.preference.Preference) under the name the
// merged listener uses.
package prefs

typealias PreferenceChangeCallback = androidx.preference.Preference.OnPreferenceChangeListener
