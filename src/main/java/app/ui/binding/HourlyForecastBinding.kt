/*
 * Shows the hourly forecast list from a ForecastViewModel in a RecyclerView inside a layout, gated
 * by the hourly forecast feature preference. Bit 0x1 marks a LiveData change reported through
 * observer slot 0, 0x2 a new view model and 0x4 a full invalidation. Any of these reruns the
 * single binding block. That block re-registers the observer, submits the list to the adapter and
 * sets the visibility of both views from the flag and the list.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setVisibleWithItems
import app.observer.ForecastViewModel
import settings.FeatureFlagChecker as FeatureSettings
import app.weather.ui.HourlyForecastAdapter
import com.lanrarel.shared_resources.weatherdata.model.Forecast
import com.lanrarel.simpleweather.BR
import com.lanrarel.simpleweather.R

class HourlyForecastBinding(bindingComponent: DataBindingComponent?, view: View, layout: LinearLayout, recycler: RecyclerView) : HourlyForecastBaseBinding(bindingComponent, view, layout, recycler) {
    @JvmField
    var mDirtyFlags = 0L

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        var safeUnbox = false
        var forecastData: List<Forecast>? = null
        // safeUnbox holds the feature flag. A null view model leaves the list null and gives slot
        // 0 a null source.
        if (dirtyFlags and 7L != 0L) {
            safeUnbox = FeatureSettings.preferences.getBoolean("key_feature_hrforecast", true)
            val liveData = viewModel?.hourlyForecasts
            updateLiveDataRegistration(0, liveData)
            forecastData = liveData?.value
        }
        if (dirtyFlags and 7L != 0L) {
            // The layout and the recycler get the same flag and list, so their visibility follows
            // the same inputs.
            layout.setVisibleWithItems(safeUnbox, forecastData)
            // Update list
            (recycler.adapter as? HourlyForecastAdapter)?.submitList(forecastData)
            recycler.setVisibleWithItems(safeUnbox, forecastData)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelHourlyForecasts(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only a BR._all notification from the LiveData marks bit 0x1 dirty; other field ids return
     * false.
     */
    private fun onChangeViewModelHourlyForecasts(viewModelHourlyForecasts: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 lies inside mask 7, so the next pass registers the new view model's LiveData.
     */
    override fun setViewModel(viewModel: ForecastViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.hourly_header, 3)
            put(R.id.pageSubTitle, 4)
        }
    }
}
