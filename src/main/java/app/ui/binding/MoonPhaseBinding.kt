/*
 * Fills a moon phase card from the weather StateFlow of a WeatherViewModel. It binds the phase
 * location, rise text and description, and pushes the current phase type into a MoonPhaseAdapter.
 * A rebuild is triggered by bit 0x1 (a flow change via observer slot 0), 0x2 (a new view model) or
 * 0x4 (a full invalidation). executeBindings then adds local bits for the feature flag (0x8 on,
 * 0x10 off), phase presence (0x40 yes, 0x20 no) and the hide decision (0x100 hide, 0x80 show). The
 * card is hidden when the moon phase feature is off or the weather has no moon phase.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.databinding.ViewDataBindingKtx
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setIcon
import app.extensions.setIconFont
import settings.FeatureFlagChecker as FeatureSettings
import app.text.TextBindings
import viewmodel.WeatherViewModel
import app.weather.model.MoonPhaseDetails
import app.weather.ui.MoonPhaseAdapter
import com.google.android.material.card.MaterialCardView
import com.lanrarel.common.controls.TextViewWeatherIconDrawableCompat
import com.lanrarel.shared_resources.weatherdata.model.MoonPhaseType
import com.lanrarel.simpleweather.BR
import com.lanrarel.simpleweather.R
import kotlinx.coroutines.flow.StateFlow

class MoonPhaseBinding private constructor(root: View, mapBindings: Array<Any?>) : MoonPhaseBaseBinding(null, root, mapBindings[1] as RecyclerView, mapBindings[2] as AppCompatTextView, mapBindings[3] as TextViewWeatherIconDrawableCompat, mapBindings[4] as TextViewWeatherIconDrawableCompat) {

    /**
     * Maps the seven views; indexes 5 and 6 are placed through the id table in sViewsWithIds.
     */
    constructor(root: View) : this(root, mapBindings(null, root, 7, null, sViewsWithIds))

    /**
     * All bits are set until the init block's invalidateAll narrows the value to 0x4, which lies
     * in mask 7 and also sets the icons.
     */
    @JvmField
    var mDirtyFlags = -1L

    @JvmField
    val cardview: MaterialCardView = mapBindings[0] as MaterialCardView

    init {
        // Views that are only looked up by id
        mapBindings[5] as TextView
        mapBindings[6] as Barrier
        cardview.tag = null
        recyclerview.tag = null
        txtPhaseLocation.tag = null
        txtSummary.tag = null
        txtDetails.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = viewModel
        var adapter: MoonPhaseAdapter? = null
        var hideCard = false
        var hasMoonPhase = false
        var phases: MoonPhaseDetails? = null
        var rise: String? = null
        var description: String? = null
        var phaseType: MoonPhaseType? = null
        if (dirtyFlags and 7L != 0L) {
            val enableMoonPhase = FeatureSettings.preferences.getBoolean("key_feature_moonphase", true)
            hideCard = !enableMoonPhase

            if (!enableMoonPhase) {
                dirtyFlags = dirtyFlags or 0x10L
            } else {
                dirtyFlags = dirtyFlags or 8L
            }

            val weatherFlow = viewModel?.weather
            // Moves the observer in slot 0 to the current flow. A null view model or weather value
            // leaves every phase field null.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, weatherFlow)
            val weatherData = weatherFlow?.value
            phases = weatherData?.moonPhase
            hasMoonPhase = phases != null

            if (hasMoonPhase) {
                dirtyFlags = dirtyFlags or 0x40L
            } else {
                dirtyFlags = dirtyFlags or 0x20L
            }

            if (phases != null) {
                description = phases.description
                rise = phases.rise
                phaseType = phases.phaseType
            }
        }
        // With the feature enabled, the card is still hidden when there is no moon phase
        val hideWithoutData = (dirtyFlags and 8L) != 0L && phases == null
        var location: String? = null
        // The location name is read only when a phase exists, since bit 0x40 is set only when
        // hasMoonPhase is true.
        if (dirtyFlags and 0x40L != 0L) {
            location = com.bumptech.glide.SharedHelpers.displayName(phases?.location?.name?.toString())
        }
        var cardVisibility = View.VISIBLE
        if (dirtyFlags and 7L != 0L) {
            val hide = hideCard || hideWithoutData
            if (!hasMoonPhase) {
                location = null
            }
            dirtyFlags = if (hide) {
                dirtyFlags or 0x100L
            } else {
                dirtyFlags or 0x80L
            }
            cardVisibility = if (hide) View.GONE else View.VISIBLE
        } else location = null
        if (dirtyFlags and 7L != 0L) {
            cardview.visibility = cardVisibility
            adapter = (recyclerview.adapter as? MoonPhaseAdapter)
            // The adapter is touched only when it is a MoonPhaseAdapter and a phase type is known.
            // All items are then rebound with the adapter's payload so they pick up the new type.
            if (adapter != null && phaseType != null) {
                adapter.phaseType = phaseType
                adapter.notifyItemRangeChanged(0, adapter.itemCount, adapter.payload)
            }
            // The texts are rebound even when the card is hidden, so they hold current values once
            // it shows again.
            TextBindings.setText(txtPhaseLocation, location)
            TextBindings.setText(txtSummary, rise)
            txtSummary.setIconFont(rise)
            TextBindings.setText(txtDetails, description)
            txtDetails.setIconFont(description)
        }
        // The leading icons depend on no data. They are set only on a full invalidation (bit 0x4),
        // which the init block triggers, and not on flow changes.
        if ((dirtyFlags and 0x4L) != 0L) {
            txtSummary.setIcon("\uf0c9")
            txtDetails.setIcon("\uf0ca")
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
                return onChangeViewModelWeather(`object` as StateFlow<*>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only a BR._all notification from the flow marks bit 0x1 dirty; other field ids return false.
     */
    private fun onChangeViewModelWeather(viewModelWeather: StateFlow<*>?, fieldId: Int): Boolean {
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
     * Bit 0x2 lies in mask 7, so the new view model's flow is registered on the next pass.
     */
    override fun setViewModel(viewModel: WeatherViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.headerText, 5)
            put(R.id.sun_phase_layout, 6)
        }
    }
}
