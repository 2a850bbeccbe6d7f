/*
 * Binds an air-quality card from a weather view model. Each pass reads a feature flag and the
 * current location's air-quality details, then writes the level, index, color, description, credit
 * line and card visibility into the views. Changes are tracked as bits in mDirtyFlags: 1 when the
 * observed forecast data changes, 2 from setViewModel and 4 from invalidateAll. Any of these bits
 * makes executeBindings redo the whole card. The forecast holder is registered in observed slot 0
 * on each pass, and onFieldChange routes slot 0 to onChangeViewModelDataValue, which marks bit 1.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.lanrarel.simpleweather.R;
import com.lanrarel.simpleweather.controls.AQIProgressBar;

import databinding.FlowRegistrations;
import databinding.ViewDataBinding;
import model.AqiDetails;
import model.LocationModel;
import settings.FeatureFlagChecker;
import state.ForecastHolder;
import state.LiveDataHolder;
import state.ObservableState;
import viewmodel.WeatherViewModel;

public final class AqiItemBinding extends AqiItemBaseBinding {
    /**
     * Maps three layout ids to slots 6–8 of the array that mapBindings fills; slots 0–5 are the
     * card and the five views cast in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this value with 4.
     */
    public long mDirtyFlags = -1;
    public final MaterialCardView cardView;

    static {
        sViewsWithIds.put(R.id.value_unit, 6);
        sViewsWithIds.put(R.id.card_icon, 7);
        sViewsWithIds.put(R.id.extra_guideline, 8);
    }

    public AqiItemBinding(View view) {
        // Asks for 9 slots, one more than the highest index (8) in the id table.
        this(view, ViewDataBinding.mapBindings(view, 9, null, sViewsWithIds));
    }

    private AqiItemBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AQIProgressBar) bindings[4]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.extraText.setTag(null);
        this.progressBar.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(view);
        // Fills the card once before any model is set. With no view model, aqiData is null and the
        // card ends up GONE whichever way the feature flag is set.
        this.invalidateAll();
    }

    private boolean onChangeViewModelDataValue(ObservableState observableState, int fieldId) {
        // Only field id 0 marks the card dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one step under the lock, so a bit that another thread
        // marks after this snapshot stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeatherViewModel weatherViewModel = viewModel;
        long maskedFlags = dirtyFlags & 7L;
        String text = null;
        boolean aqIndexDisabled;
        AqiDetails aqiData;
        boolean hasAqi;
        if (maskedFlags != 0L) {
            // Re-read on every pass, so a changed setting applies at the next rebind; a missing
            // value counts as enabled.
            boolean aqIndexEnabled = FeatureFlagChecker.preferences.getBoolean("key_feature_aqindex", true);
            aqIndexDisabled = !aqIndexEnabled;
            if (maskedFlags != 0L) {
                // The 0x8000 bit is set only when the feature is enabled; the hidden test below
                // needs it before a missing aqiData can hide the card.
                if (!aqIndexEnabled) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            ForecastHolder forecastHolder;
            if (weatherViewModel != null) {
                forecastHolder = weatherViewModel.forecast;
            } else {
                forecastHolder = null;
            }
            // Registers the current holder in observed slot 0, which is the index onFieldChange
            // dispatches on.
            FlowRegistrations.updateRegistration(this, 0, forecastHolder);
            LocationModel locationModel;
            if (forecastHolder != null) {
                // If the holder's value is null, aqiData becomes null and hasAqi becomes false.
                locationModel = (LocationModel) ((LiveDataHolder) forecastHolder.source).getValue();
            } else {
                locationModel = null;
            }
            if (locationModel != null) {
                aqiData = locationModel.aqiData;
            } else {
                aqiData = null;
            }
            hasAqi = aqiData != null;
            if ((dirtyFlags & 7L) != 0L) {
                // ORs in one of two bit sets chosen by hasAqi; each read below tests a single bit
                // of the result.
                dirtyFlags |= hasAqi ? 283920L : 141960L;
            }
        } else {
            aqiData = null;
            hasAqi = false;
            aqIndexDisabled = false;
        }
        // Each read is also guarded by aqiData being non-null, so missing data yields null or 0
        // instead of an exception.
        String level = (dirtyFlags & 0x40000L) != 0L && aqiData != null ? aqiData.level : null;
        String description = (dirtyFlags & 0x1000L) != 0L && aqiData != null ? aqiData.description : null;
        int color = (dirtyFlags & 0x10L) != 0L && aqiData != null ? aqiData.color : 0;
        boolean hidden = (0x8000L & dirtyFlags) != 0L && aqiData == null;
        // For example, index 42 gives "42". With no data this line could give "0", but the no-data
        // branch below resets value to null.
        String value = (dirtyFlags & 0x400L) != 0L ? "" + (aqiData != null ? aqiData.index : 0) : null;
        int progress = (dirtyFlags & 0x100L) != 0L && aqiData != null ? aqiData.progress : 0;
        String source = (dirtyFlags & 0x4000L) != 0L && aqiData != null ? aqiData.source : null;
        long bindFlags = dirtyFlags & 7L;
        int cardVisibility;
        String levelText;
        // When no tracked bit is set, the view updates below are skipped as well, since they test
        // the same mask.
        if (bindFlags != 0L) {
            // Without data, every displayed value is reset to null or 0.
            if (!hasAqi) {
                color = 0;
            }
            if (!hasAqi) {
                progress = 0;
            }
            if (!hasAqi) {
                value = null;
            }
            if (!hasAqi) {
                description = null;
            }
            if (!hasAqi) {
                source = null;
            }
            // Hide the card when the feature is off or there is no data
            if (aqIndexDisabled) {
                hidden = true;
            }
            // With data, the level goes to levelText and text is then reused to carry the source
            // for the credit line.
            if (hasAqi) {
                text = level;
            }
            if (bindFlags != 0L) {
                dirtyFlags |= hidden ? 64L : 32L;
            }
            // For example, feature enabled with data gives VISIBLE; feature disabled gives GONE
            // even when data exists.
            cardVisibility = hidden ? View.GONE : View.VISIBLE;
            levelText = text;
            text = source;
        } else {
            levelText = null;
            description = null;
            value = null;
            color = 0;
            progress = 0;
            cardVisibility = View.VISIBLE;
        }

        if ((dirtyFlags & 7L) != 0L) {
            AppCompatTextView titleText = this.titleText;
            // The credit line appears only when a source exists, as the credit prefix, a space and
            // the source. Otherwise it is emptied and set to GONE.
            if (!TextUtils.isEmpty(text)) {
                titleText.setText(titleText.getContext().getString(R.string.credit_prefix) + " " + text);
                titleText.setVisibility(View.VISIBLE);
            } else {
                titleText.setText("");
                titleText.setVisibility(View.GONE);
            }
            // The level goes into valueText, and the index string, tinted with the data's color,
            // goes into labelText.
            textbinding.BindingAdapters.setText(this.valueText, levelText);
            textbinding.BindingAdapters.setText(this.labelText, value);
            this.labelText.setTextColor(color);
            textbinding.BindingAdapters.setText(this.extraText, description);
            this.progressBar.setProgress(progress);
            this.cardView.setVisibility(cardVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than ORing into them; bit 4 alone is enough for
            // executeBindings to redo every view.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object object) {
        switch (index) {
            case 0:
                // Slot 0 is the only observed slot, the one the forecast holder is registered in.
                return this.onChangeViewModelDataValue((ObservableState) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(WeatherViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so the next pass reads the new model's forecast holder
            // and registers it.
            this.mDirtyFlags |= 2;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }
}
