/*
 * Binds a BarGraphData value onto a BarGraphPanel and a summary text view through a two-bit dirty
 * mask. setGraphData raises bit 0x1 and invalidateAll sets 0x2, and executeBindings runs the view
 * updates when either bit is present. onFieldChange never marks anything dirty, so only the setter
 * or a full invalidation leads to a rebind.
 */
package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.graph.BarGraphData
import app.text.TextBindings
import com.lanrarel.simpleweather.controls.graphs.BarGraphPanel

class BarGraphBinding(bindingComponent: DataBindingComponent?, view: View, @JvmField val graphPanel: BarGraphPanel, @JvmField val summaryText: AppCompatTextView) : ViewDataBinding(bindingComponent, view, sDefaultIndex) {

    @JvmField
    var mBarGraphData: BarGraphData? = null
    @JvmField
    var mDirtyFlags = 0L

    override fun executeBindings() {
        // The flags are copied and cleared under the lock. A setter called while binding runs then
        // queues another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val barGraphData = mBarGraphData
        var summary: String? = null
        // A null graph still reaches the panel below, paired with a null summary.
        if (dirtyFlags and 3L != 0L) if (barGraphData != null) summary = barGraphData.summary

        if (dirtyFlags and 3L != 0L) {
            graphPanel.setGraphData(barGraphData)
            TextBindings.setText(summaryText, summary)
        }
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

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    fun setGraphData(graphData: BarGraphData?) {
        mBarGraphData = graphData
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    companion object {
        const val sDefaultIndex = 0
    }
}
