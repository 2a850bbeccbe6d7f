// Stands in for AndroidX Preference's TwoStatePreference: isChecked (setChecked); drawn as a check box whose change goes
// through the change listener.
package androidx.preference

import android.content.Context
import android.view.View
import android.widget.CheckBox

open class TwoStatePreference(context: Context) : Preference(context) {
    var isChecked = false
        set(checked) {
            field = checked
            box?.isChecked = checked
        }
    private var box: CheckBox? = null

    override fun onCreateWidget(): View = CheckBox(context).apply {
        box = this
        id = idOf(key)
        isChecked = this@TwoStatePreference.isChecked
        setOnClickListener { this@TwoStatePreference.isChecked = if (callChangeListener(isChecked)) isChecked else !isChecked }
    }
}
