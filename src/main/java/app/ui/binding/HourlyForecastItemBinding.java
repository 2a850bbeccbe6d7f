/*
 * Binds one HourlyForecastEntry to a row: description, high and low labels with icons, wind text
 * and a condition icon. setWeather and invalidateAll set a dirty bit and request a rebind.
 * executeBindings then takes and clears the bits under the object's lock and writes the views.
 * Either bit rewrites texts and icons, but the fixed text colours and drawable tints are applied
 * only on a full refresh.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.lanrarel.common.controls.IconControl;
import com.lanrarel.common.controls.TextViewWeatherIconDrawableCompat;

import adapters.BindingAdapters;
import compat.TextViewCompat;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import forecast.HourlyForecastEntry;
import progress.IconBindingAdapters;
import weather.WeatherBindingAdapters;

public final class HourlyForecastItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    /**
     * Bit 1 means a new entry and bit 2 a full refresh; every read and write happens inside
     * synchronized(this).
     */
    public long dirtyFlags;
    public HourlyForecastEntry weather;
    public final TextView descriptionView;
    public final TextViewWeatherIconDrawableCompat highIconView;
    public final TextViewWeatherIconDrawableCompat lowIconView;
    public final TextView windView;
    public final IconControl conditionIcon;

    public HourlyForecastItemBinding(DataBindingComponent component, View view, TextView descriptionView, TextViewWeatherIconDrawableCompat highIconView, TextViewWeatherIconDrawableCompat lowIconView, TextView windView, IconControl conditionIcon) {
        super(component, view, 0);
        this.descriptionView = descriptionView;
        this.highIconView = highIconView;
        this.lowIconView = lowIconView;
        this.windView = windView;
        this.conditionIcon = conditionIcon;
    }

    public final void setWeather(HourlyForecastEntry weather) {
        this.weather = weather;
        synchronized(this) {
            // OR rather than assignment, so a pending full refresh (bit 2) is kept if
            // invalidateAll ran before the last pass.
            dirtyFlags |= 1;
        }
        requestRebind();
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
        String lowLabel = null;
        String lowIcon = null;
        String highLabel = null;
        String description = null;
        String highIcon = null;
        String iconName = null;
        String windLabel = null;
        int rotation = 0;
        synchronized(this) {
            flags = dirtyFlags;
            // Reading and clearing together under the lock means a setter racing with this pass
            // sets a fresh bit for the next pass instead of having it erased.
            dirtyFlags = 0;
        }
        HourlyForecastEntry entry = weather;
        // With a null entry the locals stay null and rotation stays 0, so the views below are
        // cleared, not left with stale text.
        if ((3 & flags) != 0 && entry != null) {
            lowLabel = entry.lowLabel;
            lowIcon = "\uf058";
            rotation = entry.lowIconRotation;
            highLabel = entry.highLabel;
            description = entry.description;
            highIcon = "\uf084";
            iconName = entry.conditionIcon;
            windLabel = entry.windLabel;
        }
        // Mask 3 matches either bit; flags 1 from setWeather and flags 2 from invalidateAll both
        // reach this block.
        if ((3 & flags) != 0) {
            BindingAdapters.setText(this.descriptionView, description);
            BindingAdapters.setText(this.highIconView, highLabel);
            WeatherBindingAdapters.bindDescription(this.highIconView, highLabel);
            WeatherBindingAdapters.bindIcon(this.highIconView, highIcon);
            BindingAdapters.setText(this.lowIconView, lowLabel);
            WeatherBindingAdapters.bindDescription(this.lowIconView, lowLabel);
            this.lowIconView.setIconRotation(rotation);
            WeatherBindingAdapters.bindIcon(this.lowIconView, lowIcon);
            BindingAdapters.setText(this.windView, windLabel);
            IconBindingAdapters.setIcon(this.conditionIcon, iconName);
        }
        // A plain setWeather pass (flags 1) stops here, since the colours do not depend on the
        // entry.
        if ((flags & 2) != 2L) {
            return;
        }
        this.highIconView.setTextColor(-10903821);
        TextViewCompat.setCompoundDrawableTint(this.highIconView, ColorStateList.valueOf(-10903821));
        this.lowIconView.setTextColor(-14634326);
        TextViewCompat.setCompoundDrawableTint(this.lowIconView, ColorStateList.valueOf(-14634326));
    }
}
