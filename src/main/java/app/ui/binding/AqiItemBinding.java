package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.lanrarel.simpleweather.R;
import com.lanrarel.simpleweather.controls.AQIProgressBar;

import java.util.Locale;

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
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final MaterialCardView cardView;

    static {
        sViewsWithIds.put(R.id.value_unit, 6);
        sViewsWithIds.put(R.id.card_icon, 7);
        sViewsWithIds.put(R.id.extra_guideline, 8);
    }

    public AqiItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 9, null, sViewsWithIds));
    }

    private AqiItemBinding(View view, Object[] os) {
        super(null, view, (AppCompatTextView) os[5], (AppCompatTextView) os[3], (AppCompatTextView) os[1], (AppCompatTextView) os[2], (AQIProgressBar) os[4]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.extraText.setTag(null);
        this.progressBar.setTag(null);
        this.cardView = (MaterialCardView) os[0];
        this.cardView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangeViewModelDataValue(ObservableState observableState, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeatherViewModel weatherViewModel = viewModel;
        long maskedFlags = j & 7L;
        String text = null;
        boolean aqIndexDisabled;
        AqiDetails aqiData;
        boolean hasAqi;
        if (maskedFlags != 0L) {
            boolean aqIndexEnabled = FeatureFlagChecker.preferences.getBoolean("key_feature_aqindex", true);
            aqIndexDisabled = !aqIndexEnabled;
            if (maskedFlags != 0L) {
                if (!aqIndexEnabled) {
                    j |= 0x10000L;
                } else {
                    j |= 0x8000L;
                }
            }
            ForecastHolder a;
            if (weatherViewModel != null) {
                a = weatherViewModel.forecast;
            } else {
                a = null;
            }
            FlowRegistrations.updateRegistration(this, 0, a);
            LocationModel locationModel;
            if (a != null) {
                locationModel = (LocationModel) ((LiveDataHolder) a.source).getValue();
            } else {
                locationModel = null;
            }
            if (locationModel != null) {
                aqiData = locationModel.aqiData;
            } else {
                aqiData = null;
            }
            hasAqi = aqiData != null;
            if ((j & 7L) != 0L) {
                j |= hasAqi ? 283920L : 141960L;
            }
        } else {
            aqiData = null;
            hasAqi = false;
            aqIndexDisabled = false;
        }
        String level = (j & 0x40000L) != 0L && aqiData != null ? aqiData.level : null;
        String description = (j & 0x1000L) != 0L && aqiData != null ? aqiData.description : null;
        int color = (j & 0x10L) != 0L && aqiData != null ? aqiData.color : 0;
        boolean hidden = (0x8000L & j) != 0L && aqiData == null;
        String value = (j & 0x400L) != 0L ? "" + (aqiData != null ? aqiData.index : 0) : null;
        int progress = (j & 0x100L) != 0L && aqiData != null ? aqiData.progress : 0;
        String source = (j & 0x4000L) != 0L && aqiData != null ? aqiData.source : null;
        long bindFlags = j & 7L;
        int cardVisibility;
        String levelText;
        if (bindFlags != 0L) {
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
            if (hasAqi) {
                text = level;
            }
            if (bindFlags != 0L) {
                j |= hidden ? 64L : 32L;
            }
            cardVisibility = hidden ? 8 : 0;
            levelText = text;
            text = source;
        } else {
            levelText = null;
            description = null;
            value = null;
            color = 0;
            progress = 0;
            cardVisibility = 0;
        }

        if ((j & 7L) != 0L) {
            AppCompatTextView titleText = this.titleText;
            if (!TextUtils.isEmpty(text)) {
                Locale locale = Locale.ROOT;
                titleText.setText(titleText.getContext().getString(R.string.credit_prefix) + " " + text);
                titleText.setVisibility(0);
            } else {
                titleText.setText("");
                titleText.setVisibility(8);
            }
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
            boolean mDirtyFlags_temp = this.mDirtyFlags != 0;
            return mDirtyFlags_temp;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final void setViewModel(WeatherViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }
}
