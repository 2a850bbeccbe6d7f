// Stands in for AndroidX Preference's PreferenceGroup: addPreference, removePreference, findPreference;
// drawn as its title over its children's rows, which follow its adds and removes.
package androidx.preference

import android.content.Context
import android.view.View
import android.widget.LinearLayout

open class PreferenceGroup(context: Context) : Preference(context) {
    private val children = ArrayList<Preference>()
    private var list: LinearLayout? = null

    fun addPreference(preference: Preference): Boolean = if (preference in children) true else children.add(preference).also {
        list?.addView(preference.createView())
    }

    fun removePreference(preference: Preference): Boolean = children.remove(preference).also { if (it) list?.removeView(preference.view) }

    fun findPreference(key: CharSequence): Preference? = children.firstOrNull { it.key == key.toString() }

    override fun onCreateWidget(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        list = this
        for (child in children) addView(child.createView())
    }
}
