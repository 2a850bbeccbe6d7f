/*
 * Binds a WeatherViewModel to a grid of location details and a companion text view. Changes arrive
 * through setViewModel or through emissions of the view model's locationHolder flow, which reach
 * onFieldChange. Each path ORs a bit into mDirtyFlags, and a rebind is requested. executeBindings
 * later takes and clears those bits under the object lock, reads the current details map once, and
 * pushes it into the grid adapter and the views' visibility.
 */
package app.ui.binding

import adapters.DetailsItemGridAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import com.lanrarel.simpleweather.controls.ExpandingGridView
import J9.m0_2
import J9.o0_2
import model.LocationModel
import settings.FeatureFlagChecker
import viewmodel.WeatherViewModel

class DetailsGridBinding(component: DataBindingComponent?, root: View, val detailsGrid: ExpandingGridView, val emptyView: AppCompatTextView) : ViewDataBinding(component, root, 1) {
    /**
     * Pending-change bits: 0x1 means the observed locationHolder flow emitted, 0x2 means a view
     * model was set, and 0x4 means everything was invalidated. Every method here reads or writes
     * it only inside synchronized(this).
     */
    var mDirtyFlags: Long = 0L

    var mViewModel: WeatherViewModel? = null

    /**
     * Local field 0 is the locationHolder flow registered in executeBindings. Only field id 0
     * marks it dirty, and returning true tells the base binding the change matters so a rebind
     * follows. Any other id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, futureField: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                futureField as m0_2?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
            }
        }
        return false
    }

    fun setViewModel(variable: WeatherViewModel?) {
        this.mViewModel = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        var featureDetailsEnabled = false
        var viewModelLocationDetails: Map<*, *>? = null
        val viewModel: WeatherViewModel? = this.mViewModel

        // The snapshot and the clear happen in one locked step. A bit raised while this pass runs
        // stays in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Any of the three bits refreshes everything, because this binding has a single group.
        // Re-registering local field 0 each time makes the binding observe the current view
        // model's flow. With no view model, null is registered and the details stay null.
        if (dirtyFlags and 0x7L != 0L) {
            featureDetailsEnabled = FeatureFlagChecker.preferences.getBoolean("key_feature_details", true)
            val viewModels = viewModel?.locationHolder
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModels)
            val viewModelLocationTempData = if (viewModels != null) (viewModels.flow as o0_2).value as LocationModel? else null
            viewModelLocationDetails = viewModelLocationTempData?.details
        }
        if (dirtyFlags and 0x7L != 0L) {
            if (detailsGrid.adapter is DetailsItemGridAdapter) {
                (detailsGrid.adapter as DetailsItemGridAdapter).setManagedData(viewModelLocationDetails?.values)
            }
            // For example, with the flag on and a map of 3 entries the grid is shown. With the
            // flag off, a null map or an empty map, it is GONE.
            detailsGrid.visibility = if (featureDetailsEnabled && viewModelLocationDetails != null && !viewModelLocationDetails.isEmpty()) View.VISIBLE else View.GONE
            emptyView.visibility = if (!featureDetailsEnabled || viewModelLocationDetails == null || viewModelLocationDetails.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. That is enough because 0x4 alone passes the 0x7 check
            // and forces a full refresh.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAGS: Int = 0
    }
}
