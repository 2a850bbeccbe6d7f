/*
 * Fills an air-quality card from an AqiDetails model: texts, the index and its colour, a progress
 * value and six pollutant rows. setViewModel stores the model, sets bit 1, notifies property id 7
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots and clears the
 * bits, then reads every model field, or nulls and zeros when there is no model. Whenever bit 1 or
 * 2 was set, it writes all the views. Bits 4 and 8 exist only in the local copy, to record whether
 * a model was present.
 */
package app.ui.binding;

import com.lanrarel.simpleweather.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;

import com.google.common.util.concurrent.WeatherHelpers;
import com.lanrarel.simpleweather.controls.AQIProgressBar;

import adapters.BindingAdapters;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import model.AqiDetails;
import weather.WeatherBindingAdapters;

public final class LayoutAqiForecastItemBinding extends AqiBindingBase {
    /**
     * Filled once when the class loads. It pairs the pollutant container and six label ids, none
     * of which has a field here, with slot numbers 18 to 24.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit 1 is a new model and bit 2 a full refresh; the value is guarded by synchronized(this).
     */
    public long dirtyFlags;

    public LayoutAqiForecastItemBinding(DataBindingComponent component, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView indexView, AppCompatTextView descriptionView, AQIProgressBar progressBar, Flow firstPollutantFlow, TextView firstPollutantView, Flow secondPollutantFlow, TextView secondPollutantView, Flow thirdPollutantFlow, TextView thirdPollutantView, Flow fourthPollutantFlow, TextView fourthPollutantView, Flow fifthPollutantFlow, TextView fifthPollutantView, Flow sixthPollutantFlow, TextView sixthPollutantView) {
        super(component, view, titleView, subtitleView, indexView, descriptionView, progressBar, firstPollutantFlow, firstPollutantView, secondPollutantFlow, secondPollutantView, thirdPollutantFlow, thirdPollutantView, fourthPollutantFlow, fourthPollutantView, fifthPollutantFlow, fifthPollutantView, sixthPollutantFlow, sixthPollutantView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = dirtyFlags;
            // Snapshot and clear in one locked step, so a concurrent setViewModel sets a bit that
            // survives for the next pass.
            dirtyFlags = 0;
        }
        AqiDetails aqiDetails = this.viewModel;
        // Either bit means every view is rewritten from the model as it is now.
        long changed = flags & 3;
        int progress;
        String description;
        Integer secondPollutant;
        Integer firstPollutant;
        Integer thirdPollutant;
        String title;
        String subtitle;
        Integer sixthPollutant;
        Integer fifthPollutant;
        int indexColor;
        Integer fourthPollutant;
        boolean hasDetails;
        if (changed != 0) {
            if (aqiDetails != null) {
                progress = aqiDetails.progress;
                description = aqiDetails.description;
                secondPollutant = aqiDetails.secondPollutant;
                firstPollutant = aqiDetails.firstPollutant;
                thirdPollutant = aqiDetails.thirdPollutant;
                title = aqiDetails.title;
                subtitle = aqiDetails.subtitle;
                sixthPollutant = aqiDetails.sixthPollutant;
                fifthPollutant = aqiDetails.fifthPollutant;
                indexColor = aqiDetails.indexColor;
                fourthPollutant = aqiDetails.fourthPollutant;
            } else {
                // No model: every value becomes null or 0, so the views below are blanked rather
                // than keeping old data.
                firstPollutant = null;
                thirdPollutant = null;
                title = null;
                subtitle = null;
                sixthPollutant = null;
                fifthPollutant = null;
                indexColor = 0;
                fourthPollutant = null;
                progress = 0;
                description = null;
                secondPollutant = null;
            }
            hasDetails = aqiDetails != null;
            // Marks the model as present with bit 8 or absent with bit 4; the index text below
            // depends on that choice.
            if (changed != 0) {
                if (hasDetails) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
        } else {
            firstPollutant = null;
            thirdPollutant = null;
            title = null;
            subtitle = null;
            sixthPollutant = null;
            fifthPollutant = null;
            indexColor = 0;
            fourthPollutant = null;
            progress = 0;
            description = null;
            secondPollutant = null;
            hasDetails = false;
        }
        // The text is built by concatenation only under bit 8; for example, an index of 42 gives
        // "42".
        String index = (flags & 8) != 0 ? "" + (aqiDetails != null ? aqiDetails.index : 0) : null;
        long rebind = flags & 3;
        // Without a model the index stays null, so the view is cleared instead of showing "0".
        if (rebind == 0 || !hasDetails) {
            index = null;
        }
        if (rebind != 0) {
            BindingAdapters.setText(this.titleView, title);
            BindingAdapters.setText(this.subtitleView, subtitle);
            BindingAdapters.setText(this.indexView, index);
            // With no model the colour is 0, which is fully transparent.
            this.indexView.setTextColor(indexColor);
            BindingAdapters.setText(this.descriptionView, description);
            this.progressBar.setProgress(progress);
            WeatherBindingAdapters.bindFlowValue(this.firstPollutantFlow, firstPollutant);
            // For each row, bindFlowValue gets the possibly null value, and setPollutantText gets
            // the same value plus a colour read from the aqi_pollutant_text resource on every
            // pass.
            WeatherHelpers.setPollutantText(this.firstPollutantView, firstPollutant, ViewDataBinding.getColorFromResource(this.firstPollutantView, R.color.aqi_pollutant_text));
            WeatherBindingAdapters.bindFlowValue(this.secondPollutantFlow, secondPollutant);
            WeatherHelpers.setPollutantText(this.secondPollutantView, secondPollutant, ViewDataBinding.getColorFromResource(this.secondPollutantView, R.color.aqi_pollutant_text));
            WeatherBindingAdapters.bindFlowValue(this.thirdPollutantFlow, thirdPollutant);
            WeatherHelpers.setPollutantText(this.thirdPollutantView, thirdPollutant, ViewDataBinding.getColorFromResource(this.thirdPollutantView, R.color.aqi_pollutant_text));
            WeatherBindingAdapters.bindFlowValue(this.fourthPollutantFlow, fourthPollutant);
            WeatherHelpers.setPollutantText(this.fourthPollutantView, fourthPollutant, ViewDataBinding.getColorFromResource(this.fourthPollutantView, R.color.aqi_pollutant_text));
            WeatherBindingAdapters.bindFlowValue(this.fifthPollutantFlow, fifthPollutant);
            WeatherHelpers.setPollutantText(this.fifthPollutantView, fifthPollutant, ViewDataBinding.getColorFromResource(this.fifthPollutantView, R.color.aqi_pollutant_text));
            WeatherBindingAdapters.bindFlowValue(this.sixthPollutantFlow, sixthPollutant);
            WeatherHelpers.setPollutantText(this.sixthPollutantView, sixthPollutant, ViewDataBinding.getColorFromResource(this.sixthPollutantView, R.color.aqi_pollutant_text));
        }
    }

    @Override
    public final void setViewModel(AqiDetails aqiDetails) {
        this.viewModel = aqiDetails;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        // Property id 7 is the same id that LayoutLocationHeaderBinding.setModel notifies.
        notifyPropertyChanged(7);
        requestRebind();
    }

    static {
        VIEW_ID_MAP.put(R.id.aqi_pollutants, 18);
        VIEW_ID_MAP.put(R.id.pm25_label, 19);
        VIEW_ID_MAP.put(R.id.pm10_label, 20);
        VIEW_ID_MAP.put(R.id.no2_label, 21);
        VIEW_ID_MAP.put(R.id.o3_label, 22);
        VIEW_ID_MAP.put(R.id.co_label, 23);
        VIEW_ID_MAP.put(R.id.so2_label, 24);
    }
}
