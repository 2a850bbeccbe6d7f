/*
 * Binds a WeatherViewModel and a DetailsModel to a weather summary card whose views are held by
 * WeatherBaseBinding. Three observed flows (alerts, locationHolder and the details model's
 * liveData list) and the two setters each OR one bit into mDirtyFlags. executeBindings splits the
 * snapshot with three masks and refreshes only the matching view groups: alert header, location
 * summary and list container. FeatureFlagChecker.isEnabled() decides whether the alert view may
 * appear, and the key_feature_summary preference gates the summary text.
 */
package app.ui.binding

import alerts.WeatherAlert
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import app.concurrent.TaskRunnable
import bindings.BindingAdapters
import com.lanrarel.common.controls.IconControl
import com.lanrarel.common.controls.TextViewDrawableCompat
import com.lanrarel.simpleweather.R
import com.lanrarel.simpleweather.controls.AspectRatioFrameLayout
import J9.m0_2
import J9.o0_2
import models.DetailsModel
import model.LocationModel
import settings.FeatureFlagChecker
import viewmodel.WeatherViewModel
import visibilitybinding.BindingAdapters as ViewBindingAdapters

class FeatureDetailsBinding(component: DataBindingComponent?, root: View, localFieldCount: Int, flowContainer: LinearLayout, headerText: AppCompatTextView, alertContainer: LinearLayout, alertIcon: AppCompatImageView?, summaryIcon: AppCompatImageView, alertView: AspectRatioFrameLayout, barrier: Space?, titleText: AppCompatTextView, subtitleText: AppCompatTextView?, summaryText: AppCompatTextView, summaryTile: AppCompatTextView, conditionText: TextViewDrawableCompat, footerContainer: LinearLayout, statusIcon: IconControl, statusTextView: TextViewDrawableCompat, detailsTextView: AppCompatTextView, obsTimeText: AppCompatTextView) : WeatherBaseBinding(component, root, localFieldCount, flowContainer, headerText, alertContainer, alertIcon, summaryIcon, alertView, barrier, titleText, subtitleText, summaryText, summaryTile, conditionText, footerContainer, statusIcon, statusTextView, detailsTextView, obsTimeText) {
    /**
     * Bits: 0x1 alerts emitted, 0x2 locationHolder emitted, 0x4 liveData emitted, 0x8 details
     * model set, 0x10 view model set, 0x20 invalidateAll. The bits 0x40 and 0x80 are added only to
     * the local copy in executeBindings, to record the feature flag result.
     */
    var mDirtyFlags: Long = 0L

    /**
     * Local ids follow the registrations in executeBindings: 0 is the alerts flow, 1 the
     * locationHolder flow and 2 the liveData list. Only field id 0 sets a bit, and any other id
     * returns false.
     */
    public override fun onFieldChange(localFieldId: Int, futureField: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                futureField as m0_2?
                return onChangeDetailsData(fieldId)
            }
            1 -> {
                futureField as m0_2?
                return onChangeSummaryData(fieldId)
            }
            2 -> {
                futureField as m0_2?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Handles local field 0, which executeBindings registers to the view model's alerts. The bit
     * it sets, 0x1, reruns only the alert group.
     */
    fun onChangeDetailsData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles local field 1, the locationHolder registration. It sets 0x2, so only the summary
     * group reruns.
     */
    fun onChangeSummaryData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Setting 0x8 reruns only the list group, which re-registers local field 2 to the new model's
     * liveData.
     */
    public override fun setDetailsModel(variable: DetailsModel?) {
        this.detailsModel = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * 0x10 is in the alert mask 0x31 and the summary mask 0x32 but not in the list mask 0x2c. A
     * new view model therefore refreshes the header and summary, while flowContainer keeps its
     * current visibility.
     */
    public override fun setViewModel(variable: WeatherViewModel?) {
        this.viewModel = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val detailsModel: DetailsModel? = this.detailsModel
        val viewModel: WeatherViewModel? = this.viewModel

        // Alerts or view model changed
        val alertFlags = dirtyFlags and 0x31L
        // This is evaluated only when the alert group is dirty; otherwise it stays false. It is
        // read only inside showAlert, which is gated by the same 0x31 mask.
        val fullLayoutDetails: Boolean
        if (alertFlags != 0L) {
            fullLayoutDetails = FeatureFlagChecker.isEnabled()
            if (alertFlags != 0L) {
                // Records the flag in the local copy: 0x80 when enabled, 0x40 when not. Only 0x80
                // is tested later, when showAlert is derived.
                dirtyFlags = if (fullLayoutDetails) dirtyFlags or 0x80L else dirtyFlags or 0x40L
            }
        } else {
            fullLayoutDetails = false
        }
        // Location data or view model changed
        val summaryFlags = dirtyFlags and 0x32L
        // Defaults to true when the preference is unset. It is read only when the summary group is
        // dirty, the only group that uses it.
        val shouldShowSummary = if (summaryFlags != 0L) FeatureFlagChecker.preferences.getBoolean("key_feature_summary", true) else false
        // Details model list changed
        val listFlags = dirtyFlags and 0x2cL
        val TempLiveDataList: Collection<*>?
        if (listFlags != 0L) {
            val liveData = detailsModel?.liveData
            // Re-registering under local id 2 makes later liveData emissions reach onFieldChange.
            // A missing details model registers null and leaves the list null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveData)
            TempLiveDataList = if (liveData != null) liveData.value as List<*>? else null
        } else {
            TempLiveDataList = null
        }

        var viewModelAlertsTempData: WeatherAlert? = null
        var header: String? = null
        var title: String? = null
        var footer: String? = null
        var subtitle: String? = null
        var condition: String? = null
        var value: String? = null
        var description: String? = null
        var footerEnabled = false
        var summary: String? = null
        var details: LinkedHashMap<*, *>? = null
        // 0x33 is the union of the alert and summary masks, and each inner check narrows it to its
        // own group. For example, a locationHolder emission (0x2) reads the location but leaves
        // viewModelAlertsTempData null and the alert views untouched.
        if ((dirtyFlags and 0x33L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val viewModelAlerts = viewModel?.alerts
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAlerts)
                viewModelAlertsTempData = if (viewModelAlerts != null) (viewModelAlerts.flow as o0_2).value as WeatherAlert? else null
            }
            if (summaryFlags != 0L) {
                val viewModelLocation = viewModel?.locationHolder
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLocation)
                val viewModelLocationTempData = if (viewModelLocation != null) (viewModelLocation.flow as o0_2).value as LocationModel? else null
                // With no location value, every field keeps its null or false default. This clears
                // the bound texts and hides the footer on this pass.
                if (viewModelLocationTempData != null) {
                    description = viewModelLocationTempData.description
                    value = viewModelLocationTempData.value
                    condition = viewModelLocationTempData.condition
                    summary = viewModelLocationTempData.summary
                    subtitle = viewModelLocationTempData.subtitle
                    footer = viewModelLocationTempData.footer
                    details = viewModelLocationTempData.details
                    footerEnabled = viewModelLocationTempData.footerEnabled
                    title = viewModelLocationTempData.title
                    header = viewModelLocationTempData.header
                }
            }
        }

        val showAlert = if ((dirtyFlags and 0x31L) != 0L) {
            // For example, an enabled flag sets 0x80, so a present alert shows alertView and a
            // null alert hides it. With the flag disabled, the view is hidden whatever the alert.
            if (!fullLayoutDetails) false else (dirtyFlags and 0x80L) != 0L && viewModelAlertsTempData != null
        } else {
            false
        }

        if (listFlags != 0L) {
            // Visible only for a non-null, non-empty list, and GONE otherwise.
            flowContainer.visibility = if (TempLiveDataList != null && !TempLiveDataList.isEmpty()) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            BindingAdapters.setAlert(headerText, viewModelAlertsTempData)
            ViewBindingAdapters.setVisible(alertView, showAlert)
        }
        // Location fields go to views with different names: subtitle to summaryText, value to
        // conditionText, condition to the status icon and description to statusTextView.
        if (summaryFlags != 0L) {
            ViewBindingAdapters.setVisibleForText(alertContainer, header)
            TextViewBindingAdapter.setText(titleText, title)
            TextViewBindingAdapter.setText(summaryText, subtitle)
            BindingAdapters.setDetails(summaryTile, details)
            TextViewBindingAdapter.setText(conditionText, value)
            ViewBindingAdapters.setVisible(footerContainer, footerEnabled)
            statusIcon.weatherIcon = condition
            TextViewBindingAdapter.setText(statusTextView, description)
            TextViewBindingAdapter.setText(detailsTextView, summary)
            // Runs once before the view is next drawn
            val view = detailsTextView
            // A new listener is added on every summary pass. OneShotPreDrawListener removes itself
            // after its first pre-draw, so the task runs once per pass.
            OneShotPreDrawListener.add(view, TaskRunnable(19, view, view, false))
            // This is applied after the text is set, so the summary preference and the same
            // summary string together decide the view's visibility.
            ViewBindingAdapters.setVisibleForFlagAndText(detailsTextView, shouldShowSummary, summary)
            TextViewBindingAdapter.setText(obsTimeText, footer)
            BindingAdapters.setFooter(obsTimeText, footer)
        }
    }

    companion object {
        /**
         * Filled once when the companion object initializes. Each entry pairs a layout view id
         * with an integer index.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.barrier, 14)
            sViewsWithIds.put(R.id.forecast_list, 15)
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
            // 0x20 lies in all three group masks (0x31, 0x32 and 0x2c), so one assignment reruns
            // every group on the next pass.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }
}
