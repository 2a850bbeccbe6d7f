/*
 * Binds one day row, whose layout root is itself a TextView. setItem raises bit 1 of mDirtyFlags
 * and invalidateAll sets it to 2. executeBindings takes and clears the flags under the lock, then
 * writes the item's title if either bit was set.
 */
package app.ui.card

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.weather.daily.DayItem
import com.lanrarel.simpleweather.R

/** "day_item": a day row's text, bound from its DayItem. */
class DayItemBinding(view: View, @JvmField val titleView: TextView) : ViewDataBinding(null, view, 0) {
    @JvmField
    var mItem: DayItem? = null
    @JvmField
    var mDirtyFlags = 0L

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // The mask 3 covers both bits. After setItem alone the flags are 1, and 1 and 3 gives 1,
        // so the title is rewritten. A null item sets null text.
        if (dirtyFlags and 3L != 0L) titleView.text = mItem?.title
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    fun setItem(item: DayItem?) {
        mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DayItemBinding {
            val view = inflater.inflate(R.layout.day_item, parent, attachToParent)
            // With attachToParent the inflater returns the parent, so the new row is taken as the
            // parent's last child.
            val root = if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else view
            return DayItemBinding(root, root as TextView).also {
                it.setRootTag(root)
                it.invalidateAll()
            }
        }
    }
}
