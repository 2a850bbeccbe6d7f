// Stands in for AndroidX Preference's TwoStatePreference: d0 = setChecked; drawn as a check box whose change goes
// through the change listener.
package androidx.preference

import android.content.Context
import android.view.View
import android.widget.CheckBox

open class TwoStatePreference(context: Context) : Preference(context) {
    var isChecked = false
    private var box: CheckBox? = null

    fun d0(checked: Boolean) {
        isChecked = checked
        box?.isChecked = checked
    }

    override fun onCreateWidget(): View = CheckBox(context).apply {
        box = this
        id = idOf(key)
        isChecked = this@TwoStatePreference.isChecked
        setOnClickListener { d0(if (callChangeListener(isChecked)) isChecked else !isChecked) }
    }
}
