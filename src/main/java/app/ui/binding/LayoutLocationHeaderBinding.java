/*
 * Shows the current location's name, taken through WeatherViewModel.locationHolder. setModel sets
 * bit 2, a reported change on observed slot 0 sets bit 1, and invalidateAll sets bit 4.
 * executeBindings re-registers slot 0 on the current holder and reads the LocationModel from the
 * holder's LiveDataHolder source. It writes that model's name, or null when any link in the chain
 * is missing.
 */
package app.ui.binding;

import flow.LiveDataHolder;
import flow.ForecastHolder;
import flow.ObservableState;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import adapters.BindingAdapters;
import databinding.DataBindingComponent;
import databinding.FlowRegistrations;
import databinding.ViewDataBinding;
import model.LocationModel;
import viewmodel.WeatherViewModel;

public final class LayoutLocationHeaderBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public WeatherViewModel model;
    public long dirtyFlags;
    public final AppCompatTextView summaryView;

    public LayoutLocationHeaderBinding(DataBindingComponent component, View view, AppCompatTextView summaryView) {
        // One observed slot, slot 0, which tracks the model's locationHolder.
        super(component, view, 1);
        this.summaryView = summaryView;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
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
        ObservableState observableState;
        switch (localFieldId) {
            case 0:
                observableState = (ObservableState) object;
                // Only field id 0 counts; it sets bit 1, and the true result reports the change as
                // relevant. Any other id is ignored.
                if (fieldId != 0) {
                    return false;
                }
                synchronized(this) {
                    dirtyFlags |= 1;
                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String locationName = null;
        ForecastHolder forecastHolder = null;
        LocationModel locationModel = null;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        WeatherViewModel weatherViewModel = model;
        // Mask 7 covers all three bits, so any of them re-reads the whole chain from the model.
        if ((7 & flags) != 0) {
            forecastHolder = weatherViewModel != null ? weatherViewModel.locationHolder : null;
            // Re-registering on every pass keeps slot 0 on the holder the model has now, so that
            // holder's changes reach onFieldChange.
            FlowRegistrations.update(this, 0, forecastHolder);
            if (forecastHolder != null) {
                // The cast requires the holder's source to be a LiveDataHolder holding a
                // LocationModel; anything else throws ClassCastException.
                locationModel = (LocationModel) ((LiveDataHolder) forecastHolder.source).getValue();
            }
            if (locationModel != null) {
                locationName = locationModel.name;
            }
        }
        if ((7 & flags) == 0L) {
            return;
        }
        BindingAdapters.setText(this.summaryView, locationName);
    }

    public final void setModel(WeatherViewModel weatherViewModel) {
        this.model = weatherViewModel;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
