// Stands in for AndroidX Preference's ListPreference: its value, kept under its key in the default preferences when
// persistent;
// drawn as a radio group of its entries, a change going through the change listener.
package androidx.preference

import android.content.Context
import android.preference.PreferenceManager
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

open class ListPreference(context: Context) : Preference(context) {
    var value: String? = null
    var entries: Array<CharSequence> = emptyArray()
    var entryValues: Array<CharSequence> = emptyArray()

    override fun onCreateWidget(): View = RadioGroup(context).apply {
        id = idOf(key)
        for (i in entries.indices) addView(RadioButton(context).apply {
            id = View.generateViewId()
            text = entries[i]
            isChecked = entryValues[i] == this@ListPreference.value
            setOnClickListener {
                val value = entryValues[i].toString()
                if (callChangeListener(value)) {
                    this@ListPreference.value = value
                    if (isPersistent) @Suppress("DEPRECATION")
                    PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
                }
                for (j in entries.indices) (getChildAt(j) as RadioButton).isChecked = entryValues[j] == this@ListPreference.value
            }
        })
    }
}
