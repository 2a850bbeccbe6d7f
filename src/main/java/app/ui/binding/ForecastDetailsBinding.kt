/*
 * Binds a WeatherViewModel and a DetailsModel to the forecast summary card, using the views held
 * by WeatherBaseBinding. Four observed flows (alerts, locationHolder, conditions and the details
 * model's liveData) and the two setters each OR one bit into mDirtyFlags. executeBindings turns
 * the snapshot into four groups: alert and colors, location summary, status icon, and list
 * container. When the feature flag is enabled and an alert exists, the alert group switches the
 * card's texts, icon tint and status icon to white with dark mode; otherwise it uses the
 * aqi_pollutant_text color. Each group writes its views only when its own mask is dirty, so an
 * emission from one flow leaves the other groups' views as they are.
 */
package app.ui.binding

import alerts.WeatherAlert
import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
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
import viewmodels.WeatherConditions
import viewmodel.WeatherViewModel
import visibilitybinding.BindingAdapters as ViewBindingAdapters

class ForecastDetailsBinding(component: DataBindingComponent?, root: View, localFieldCount: Int, flowContainer: LinearLayout, headerText: AppCompatTextView, alertContainer: LinearLayout, alertIcon: AppCompatImageView, summaryIcon: AppCompatImageView?, alertView: AspectRatioFrameLayout?, barrier: Space, titleText: AppCompatTextView, subtitleText: AppCompatTextView, summaryText: AppCompatTextView, summaryTile: AppCompatTextView, conditionText: TextViewDrawableCompat, footerContainer: LinearLayout, statusIcon: IconControl, statusTextView: TextViewDrawableCompat, detailsTextView: AppCompatTextView, obsTimeText: AppCompatTextView) : WeatherBaseBinding(component, root, localFieldCount, flowContainer, headerText, alertContainer, alertIcon, summaryIcon, alertView, barrier, titleText, subtitleText, summaryText, summaryTile, conditionText, footerContainer, statusIcon, statusTextView, detailsTextView, obsTimeText) {
    /**
     * Bits: 0x1 alerts emitted, 0x2 locationHolder emitted, 0x4 conditions emitted, 0x8 liveData
     * emitted, 0x10 details model set, 0x20 view model set, 0x40 invalidateAll. The bits 0x2000
     * and 0x4000 are added only to the local copy in executeBindings, to record the feature flag.
     * Every method here touches this field inside synchronized(this).
     */
    var mDirtyFlags: Long = 0L

    /**
     * Local ids match the registrations in executeBindings: 0 alerts, 1 locationHolder, 2
     * conditions, 3 liveData. A field id other than 0 returns false and marks nothing.
     */
    public override fun onFieldChange(localFieldId: Int, futureField: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                futureField as m0_2?
                return onChangeForecastData(fieldId)
            }
            1 -> {
                futureField as m0_2?
                return onChangeStatusData(fieldId)
            }
            2 -> {
                futureField as m0_2?
                return onChangeSummaryData(fieldId)
            }
            3 -> {
                futureField as m0_2?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Handles local field 0, the alerts registration. Bit 0x1 reruns only the alert and color
     * group.
     */
    fun onChangeForecastData(fieldId: Int): Boolean {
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
     * Handles local field 1, the locationHolder registration. Bit 0x2 reruns only the summary
     * texts.
     */
    fun onChangeStatusData(fieldId: Int): Boolean {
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
     * Handles local field 2, the conditions registration. Bit 0x4 reruns only the alertIcon
     * visibility.
     */
    fun onChangeSummaryData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * 0x10 belongs only to the list mask 0x58. A new details model therefore refreshes
     * flowContainer and re-registers local field 3, and nothing else.
     */
    public override fun setDetailsModel(variable: DetailsModel?) {
        this.detailsModel = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    /**
     * 0x20 is in the alert mask (0x61), the summary mask (0x62) and the status mask (0x64), but
     * not in the list mask 0x58. A new view model therefore leaves flowContainer's visibility
     * untouched.
     */
    public override fun setViewModel(variable: WeatherViewModel?) {
        this.viewModel = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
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
        val alertFlags = dirtyFlags and 0x61L
        // This is computed only when the alert group is dirty. While it is false, an alert cannot
        // switch the card to its white look.
        val advancedView: Boolean
        if (alertFlags != 0L) {
            advancedView = FeatureFlagChecker.isEnabled()
            if (alertFlags != 0L) {
                // 0x4000 records an enabled flag and 0x2000 a disabled one. Only 0x4000 is tested,
                // when basicView is derived.
                dirtyFlags = if (advancedView) dirtyFlags or 0x4000L else dirtyFlags or 0x2000L
            }
        } else {
            advancedView = false
        }
        // Location data or view model changed
        val summaryFlags = dirtyFlags and 0x62L
        // Defaults to true when unset. It is read only on summary passes, the only place it is
        // used.
        val shouldShowSummary = if (summaryFlags != 0L) FeatureFlagChecker.preferences.getBoolean("key_feature_summary", true) else false
        var viewModelStatusData: WeatherConditions? = null
        val detailsModelLiveDataList: Collection<*>?
        if ((dirtyFlags and 0x58L) != 0L) {
            val liveData = detailsModel?.liveData
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveData)
            detailsModelLiveDataList = if (liveData != null) liveData.value as List<*>? else null
        } else {
            detailsModelLiveDataList = null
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
        var viewModelStatusDataShouldShowIcon = false
        // 0x67 is the union of the alert, summary and status masks. The inner checks narrow it, so
        // each flow is read only when its group will be written.
        if ((dirtyFlags and 0x67L) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                val viewModelAlerts = viewModel?.alerts
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelAlerts)
                viewModelAlertsTempData = if (viewModelAlerts != null) (viewModelAlerts.flow as o0_2).value as WeatherAlert? else null
            }
            if (summaryFlags != 0L) {
                val viewModelLocation = viewModel?.locationHolder
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLocation)
                val viewModelLocationTempData = if (viewModelLocation != null) (viewModelLocation.flow as o0_2).value as LocationModel? else null
                // A null location leaves every field at its null or false default. This clears the
                // texts and hides the footer on this pass.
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
            if ((dirtyFlags and 0x64L) != 0L) {
                val viewModelStatus = viewModel?.conditions
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelStatus)
                // Without a conditions flow, the data stays null and the icon flag stays false, so
                // alertIcon is hidden.
                if (viewModelStatus != null) {
                    viewModelStatusData = (viewModelStatus.flow as o0_2).value as WeatherConditions?
                }
                viewModelStatusDataShouldShowIcon = if (viewModelStatusData != null) viewModelStatusData.shouldShowIcon() else false
            }
        }

        // True only when the flag was enabled (0x4000) and an alert value exists. On passes where
        // the alert group is not dirty, it is reset to false below.
        var basicView = (dirtyFlags and 0x4000L) != 0L && viewModelAlertsTempData != null
        val colorFlags = dirtyFlags and 0x61L
        var alertIconTint: Int
        var conditionColor: Int
        var statusColor: Int
        var titleColor: Int
        var detailsColor: Int
        var summaryTileColor: Int
        var subtitleColor: Int
        var summaryColor: Int
        // For example, an enabled flag with an alert present makes basicView true, so every color
        // below resolves to white. A disabled flag or no alert resolves each color to
        // aqi_pollutant_text. Each color is resolved through its target view's resources.
        if (colorFlags != 0L) {
            if (!advancedView) {
                basicView = false
            }
            dirtyFlags = if (colorFlags != 0L) dirtyFlags or (if (basicView) 22353152L else 11176576L) else dirtyFlags
            // Text turns white when an alert is shown on the full layout
            titleColor = if (basicView) ViewDataBinding.getColorFromResource(titleText, android.R.color.white) else ViewDataBinding.getColorFromResource(titleText, R.color.aqi_pollutant_text)
            summaryTileColor = if (basicView) ViewDataBinding.getColorFromResource(summaryTile, android.R.color.white) else ViewDataBinding.getColorFromResource(summaryTile, R.color.aqi_pollutant_text)
            detailsColor = if (basicView) ViewDataBinding.getColorFromResource(detailsTextView, android.R.color.white) else ViewDataBinding.getColorFromResource(detailsTextView, R.color.aqi_pollutant_text)
            subtitleColor = if (basicView) ViewDataBinding.getColorFromResource(subtitleText, android.R.color.white) else ViewDataBinding.getColorFromResource(subtitleText, R.color.aqi_pollutant_text)
            summaryColor = if (basicView) ViewDataBinding.getColorFromResource(summaryText, android.R.color.white) else ViewDataBinding.getColorFromResource(summaryText, R.color.aqi_pollutant_text)
            alertIconTint = if (basicView) ViewDataBinding.getColorFromResource(alertIcon, android.R.color.white) else ViewDataBinding.getColorFromResource(alertIcon, R.color.aqi_pollutant_text)
            conditionColor = if (basicView) ViewDataBinding.getColorFromResource(conditionText, android.R.color.white) else ViewDataBinding.getColorFromResource(conditionText, R.color.aqi_pollutant_text)
            statusColor = if (basicView) ViewDataBinding.getColorFromResource(statusTextView, android.R.color.white) else ViewDataBinding.getColorFromResource(statusTextView, R.color.aqi_pollutant_text)
        } else {
            conditionColor = 0
            titleColor = 0
            detailsColor = 0
            summaryTileColor = 0
            basicView = false
            subtitleColor = 0
            summaryColor = 0
            statusColor = 0
            alertIconTint = 0
        }

        if ((dirtyFlags and 0x58L) != 0L) {
            flowContainer.visibility = if (detailsModelLiveDataList != null && !detailsModelLiveDataList.isEmpty()) View.VISIBLE else View.GONE
        }
        // In the alert and color group, the alertIcon tint, the barrier's visibility, all text
        // colors and the status icon's dark mode follow basicView together. They therefore change
        // as one on each alert pass.
        if ((dirtyFlags and 0x61L) != 0L) {
            BindingAdapters.setAlert(headerText, viewModelAlertsTempData)
            alertIcon.imageTintList = ColorStateList.valueOf(alertIconTint)
            ViewBindingAdapters.setVisible(barrier, basicView)
            titleText.setTextColor(titleColor)
            subtitleText.setTextColor(subtitleColor)
            summaryText.setTextColor(summaryColor)
            summaryTile.setTextColor(summaryTileColor)
            conditionText.setTextColor(conditionColor)
            statusIcon.forceDarkMode = basicView
            statusTextView.setTextColor(statusColor)
            detailsTextView.setTextColor(detailsColor)
        }
        // header drives both alertContainer's visibility and subtitleText's text, while subtitle
        // goes to summaryText.
        if ((dirtyFlags and 0x62L) != 0L) {
            ViewBindingAdapters.setVisibleForText(alertContainer, header)
            TextViewBindingAdapter.setText(titleText, title)
            TextViewBindingAdapter.setText(subtitleText, header)
            TextViewBindingAdapter.setText(summaryText, subtitle)
            BindingAdapters.setDetails(summaryTile, details)
            TextViewBindingAdapter.setText(conditionText, value)
            ViewBindingAdapters.setVisible(footerContainer, footerEnabled)
            statusIcon.weatherIcon = condition
            TextViewBindingAdapter.setText(statusTextView, description)
            TextViewBindingAdapter.setText(detailsTextView, summary)
            // Runs once before the view is next drawn
            val view = detailsTextView
            // A listener is added on every summary pass. OneShotPreDrawListener removes itself
            // after its first pre-draw, so each pass runs the task once.
            OneShotPreDrawListener.add(view, TaskRunnable(19, view, view, false))
            // This is applied after the text is set, so the summary preference and the summary
            // string together decide whether detailsTextView shows.
            ViewBindingAdapters.setVisibleForFlagAndText(detailsTextView, shouldShowSummary, summary)
            TextViewBindingAdapter.setText(obsTimeText, footer)
            BindingAdapters.setFooter(obsTimeText, footer)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            // alertIcon's visibility follows the conditions flow, while its tint follows the alert
            // group. A conditions emission (0x4 alone) therefore changes only this line.
            ViewBindingAdapters.setVisible(alertIcon, viewModelStatusDataShouldShowIcon)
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
            sViewsWithIds.put(R.id.location_row, 16)
            sViewsWithIds.put(R.id.forecast_list, 17)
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
            // 0x40 lies in all four masks (0x61, 0x62, 0x64 and 0x58), so the next pass refreshes
            // every group.
            mDirtyFlags = 0x40L
        }
        requestRebind()
    }
}
