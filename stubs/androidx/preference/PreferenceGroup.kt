// Stands in for AndroidX Preference's PreferenceGroup: d0 = addPreference, h0 = removePreference, e0 = findPreference.
package androidx.preference

import android.content.Context

open class PreferenceGroup(context: Context) : Preference(context) {
    private val children = ArrayList<Preference>()

    fun d0(preference: Preference): Boolean = if (preference in children) true else children.add(preference)

    fun h0(preference: Preference): Boolean = children.remove(preference)

    fun e0(key: CharSequence): Preference? = children.firstOrNull { it.key == key.toString() }
}
