/*
 * Binds a wind card from the current location's Beaufort details. The label's title goes to the
 * title text and its description to the icon, while the details' maximum, progress and color drive
 * the progress indicator. The card is shown only when the Beaufort feature is enabled and data
 * exists. Bits in mDirtyFlags drive each pass: 1 when the observed forecast data changes, 2 from
 * setViewModel and 4 from invalidateAll, and any of them reruns the whole card.
 */
package app.ui.binding;

import com.lanrarel.simpleweather.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanrarel.common.controls.IconControl;

import databinding.FlowRegistrations;
import databinding.ViewDataBinding;
import model.BeaufortDetails;
import model.BeaufortLabel;
import model.LocationModel;
import settings.FeatureFlagChecker;
import state.ForecastHolder;
import state.LiveDataHolder;
import state.ObservableState;
import viewmodel.WeatherViewModel;

public final class WindItemBinding extends WindItemBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public final MaterialCardView cardView;

    static {
        // The one id-table entry fills slot 4; slots 0–3 are the card, icon, title and progress
        // bar cast in the constructor.
        sViewsWithIds.put(R.id.beaufort_header, 4);
    }

    public WindItemBinding(View view) {
        // Asks for 5 slots, one more than the highest index (4).
        this(view, ViewDataBinding.mapBindings(view, 5, null, sViewsWithIds));
    }

    private WindItemBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[2], (IconControl) bindings[1], (LinearProgressIndicator) bindings[3]);
        this.titleText.setTag(null);
        this.iconControl.setTag(null);
        this.progressBar.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(view);
        // With no view model yet, beaufortData is null and this first pass makes the card GONE
        // whichever way the feature flag is set.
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
        synchronized (this) {
            // Clearing under the lock keeps bits marked after this snapshot for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WeatherViewModel weatherViewModel = this.viewModel;
        long maskedFlags = dirtyFlags & 7L;
        boolean hidden = true;
        BeaufortDetails beaufortData = null;
        int visibility = View.VISIBLE;
        boolean beaufortDisabled;
        int indicatorColor;
        int progressMax;
        int progressValue;
        String description;
        String title;
        if (maskedFlags != 0L) {
            // Re-read on every pass, so a changed setting applies at the next rebind; a missing
            // value counts as enabled.
            boolean beaufortEnabled = FeatureFlagChecker.preferences.getBoolean("key_feature_beaufort", true);
            beaufortDisabled = !beaufortEnabled;
            if (maskedFlags != 0L) {
                // Bit 0x20 records that the feature is enabled, and only with it set can noData
                // below become true.
                if (!beaufortEnabled) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            ForecastHolder forecastHolder;
            if (weatherViewModel != null) {
                forecastHolder = weatherViewModel.forecast;
            } else {
                forecastHolder = null;
            }
            // Registers the holder in observed slot 0, which onFieldChange routes to
            // onChangeViewModelDataValue.
            FlowRegistrations.updateRegistration(this, 0, forecastHolder);
            LocationModel locationModel;
            if (forecastHolder != null) {
                locationModel = (LocationModel) ((LiveDataHolder) forecastHolder.source).getValue();
            } else {
                locationModel = null;
            }
            if (locationModel != null) {
                beaufortData = locationModel.beaufortData;
            } else {
                beaufortData = null;
            }
            BeaufortLabel label;
            // Missing details give a maximum, progress and color of 0 and a null label, which in
            // turn gives a null title and description.
            if (beaufortData != null) {
                indicatorColor = beaufortData.color;
                progressMax = beaufortData.max;
                label = beaufortData.label;
                progressValue = beaufortData.progress;
            } else {
                label = null;
                progressValue = 0;
                indicatorColor = 0;
                progressMax = 0;
            }
            if (label != null) {
                title = label.title;
                description = label.description;
            } else {
                description = null;
                title = null;
            }
        } else {
            title = null;
            description = null;
            progressValue = 0;
            indicatorColor = 0;
            progressMax = 0;
            beaufortDisabled = false;
        }
        // noData needs the enabled bit, so with the feature off it stays false and hidden keeps
        // its starting value, true.
        boolean noData = (0x20L & dirtyFlags) != 0L && beaufortData == null;
        long bindFlags = dirtyFlags & 7L;
        // Hide the card when the feature is off or there is no data
        if (bindFlags != 0L) {
            // For example, enabled with data gives hidden false and VISIBLE; enabled without data,
            // or disabled in any case, gives GONE.
            if (!beaufortDisabled) {
                hidden = noData;
            }
            if (bindFlags != 0L) {
                dirtyFlags |= hidden ? 16L : 8L;
            }
            if (hidden) {
                visibility = View.GONE;
            }
        }

        if ((dirtyFlags & 7L) != 0L) {
            textbinding.BindingAdapters.setText(this.titleText, title);
            progress.IconBindingAdapters.setIcon(this.iconControl, description);
            // The maximum is set before the progress because a progress bar clamps progress to its
            // current maximum. For example, progress 8 against an old maximum of 5 would be cut to
            // 5 if the order were reversed.
            this.progressBar.setMax(progressMax);
            this.progressBar.setProgress(progressValue);
            this.progressBar.setIndicatorColor(indicatorColor);
            this.cardView.setVisibility(visibility);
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
            // Replaces the flags with 4, which alone is enough for executeBindings to redo every
            // view.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object object) {
        switch (index) {
            case 0:
                return this.onChangeViewModelDataValue((ObservableState) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void setViewModel(WeatherViewModel weatherViewModel) {
        this.viewModel = weatherViewModel;
        synchronized (this) {
            // Bit 2 lies inside mask 7, so the next pass reads the new model and registers its
            // forecast holder.
            this.mDirtyFlags |= 2;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }
}
