package com.lanrarel.simpleweather.preferences.chippreference

import android.content.Context
import android.preference.PreferenceManager
import com.google.android.material.chip.ChipGroup

/** A setting chosen with a group of chips; saveValue keeps the chosen value under the key. */
class ChipPreference(context: Context, val key: String) {
    @JvmField
    val chipGroup: ChipGroup = ChipGroup(context).apply { setSingleSelection(true) }

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    var value: String? = preferences.getString(key, null)
        private set

    fun saveValue(value: String) {
        this.value = value
        preferences.edit().putString(key, value).apply()
    }
}
