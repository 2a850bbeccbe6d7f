// Stands in for AndroidX Preference (preference AAR): a setting with its context, key, title and summary, shown or
// hidden (Q = setVisible), the listener that may refuse a new value, and the intent it opens.
package androidx.preference

import android.content.Context

open class Preference(val context: Context) {
    var key: String? = null
    var title: CharSequence? = null
    var intent: android.content.Intent? = null
    var summary: CharSequence? = null
    var isVisible = true
    var onPreferenceChangeListener: OnPreferenceChangeListener? = null

    fun Q(visible: Boolean) {
        isVisible = visible
    }

    /** Asks the listener whether the new value may be taken. */
    fun callChangeListener(newValue: Any): Boolean = onPreferenceChangeListener?.onPreferenceChange(this, newValue) ?: true

    interface OnPreferenceChangeListener {
        fun onPreferenceChange(preference: Preference, newValue: Any): Boolean
    }
}
