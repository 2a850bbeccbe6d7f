// Stands in for AndroidX Preference's OnPreferenceClickListener: the one stand-in preference.PreferenceClickHandler.
package prefs

typealias PreferenceClickHandler = preference.PreferenceClickHandler
