// Stands in for AndroidX Preference (preference AAR): a setting with its context, key, title and summary, shown or
// hidden (isVisible: setting it shows or hides the row), whether its value is kept, the listener that may refuse a new value, the click handler and the intent it opens.
// Drawn plainly (createView): a row of its title, its widget and its summary; the widget, else the row, takes the id
// named as its key where there is one. Its BaseSavedState: the int of the Parcel constructor is the merged-class kind and is
// not read.
package androidx.preference

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.AbsSavedState
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

open class Preference(val context: Context) {
    var key: String? = null
    var title: CharSequence? = null
    var intent: android.content.Intent? = null
    var summary: CharSequence? = null
        set(value) {
            field = value
            summaryView?.text = value
            summaryView?.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    var isVisible = true
        set(value) {
            field = value
            view?.visibility = if (value) View.VISIBLE else View.GONE
        }
    var isPersistent = true
    var onPreferenceChangeListener: OnPreferenceChangeListener? = null
    var onPreferenceClickListener: preference.PreferenceClickHandler? = null
    var view: View? = null
    private var summaryView: TextView? = null

    /** Asks the listener whether the new value may be taken. */
    fun callChangeListener(newValue: Any): Boolean = onPreferenceChangeListener?.onPreferenceChange(this, newValue) ?: true

    /** The row shown for the setting: its title, its widget (if any) and its summary. */
    fun createView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setPadding(32, 24, 32, 24)
        if (title != null) addView(TextView(context).apply { text = title; textSize = 16f })
        onCreateWidget()?.let(::addView) ?: run { id = idOf(key) }
        summaryView = TextView(context)
        addView(summaryView)
        summary = summary
        setOnClickListener { onPreferenceClickListener?.onClick(this@Preference) }
        view = this
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** The id named as the given name, if one is. */
    protected fun idOf(name: String?): Int = context.resources.getIdentifier(name.orEmpty(), "id", context.packageName)

    /** The widget that changes the setting (with the id named as its key); none for a plain row. */
    protected open fun onCreateWidget(): View? = null

    interface OnPreferenceChangeListener {
        fun onPreferenceChange(preference: Preference, newValue: Any): Boolean
    }

    open class BaseSavedState : AbsSavedState {
        constructor(source: Parcel, kind: Int) : super(source)

        constructor(superState: Parcelable) : super(superState)
    }
}
