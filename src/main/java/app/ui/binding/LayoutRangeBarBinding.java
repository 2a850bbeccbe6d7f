/*
 * Fills a range-bar row from a ForecastRangeEntry: title, subtitle, an icon, a value text and an
 * optional percent label. setViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings
 * snapshots and clears the bits, and when either is set it rewrites those views from the entry, or
 * clears them when the entry is null. The percent label shows "N%" only when a percent exists; its
 * colour, tint and glyph are set only on a full refresh.
 */
package app.ui.binding;

import com.lanrarel.simpleweather.R;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrarel.common.controls.IconControl;
import com.lanrarel.common.controls.TextViewWeatherIconDrawableCompat;
import com.lanrarel.simpleweather.controls.GradientBar;

import adapters.BindingAdapters;
import chart.ForecastRangeEntry;
import chart.RangeLabel;
import compat.TextViewCompat;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import progress.IconBindingAdapters;
import weather.WeatherBindingAdapters;

public final class LayoutRangeBarBinding extends GradientBindingBase {
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit 1 is a new entry and bit 2 a full refresh, guarded by synchronized(this); bits 4 and 8
     * appear only in the local copy.
     */
    public long dirtyFlags;

    public LayoutRangeBarBinding(DataBindingComponent component, View view, TextView titleView, TextView subtitleView, IconControl iconControl, TextView valueView, TextViewWeatherIconDrawableCompat valueIcon, LinearLayout container, GradientBar gradientBar) {
        super(component, view, titleView, subtitleView, iconControl, valueView, valueIcon, container, gradientBar);
    }

    public final void setViewModel(ForecastRangeEntry viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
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
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ForecastRangeEntry forecastRangeEntry = viewModel;
        long changed = flags & 3;
        String percentText = null;
        String title;
        Integer percent;
        String icon;
        String valueText;
        boolean hidePercent;
        boolean hasPercent;
        String subtitle;
        if (changed != 0) {
            RangeLabel valueLabel;
            RangeLabel subtitleLabel;
            if (forecastRangeEntry != null) {
                valueLabel = forecastRangeEntry.valueLabel;
                title = forecastRangeEntry.title;
                percent = forecastRangeEntry.percent;
                icon = forecastRangeEntry.icon;
                subtitleLabel = forecastRangeEntry.subtitleLabel;
            } else {
                subtitleLabel = null;
                icon = null;
                valueLabel = null;
                title = null;
                percent = null;
            }
            // A missing RangeLabel leaves the text null, so the value view is cleared.
            valueText = valueLabel != null ? valueLabel.text : null;
            hidePercent = true;
            // Once the entry is read, hidePercent and hasPercent are always opposites; bit 8
            // records that a percent exists and bit 4 that none does.
            hasPercent = percent != null;
            if (percent != null) {
                hidePercent = false;
            }
            if (changed != 0) {
                if (hasPercent) {
                    flags |= 8;
                } else {
                    flags |= 4;
                }
            }
            subtitle = subtitleLabel != null ? subtitleLabel.text : null;
        } else {
            hidePercent = false;
            hasPercent = false;
            subtitle = null;
            icon = null;
            valueText = null;
            title = null;
            percent = null;
        }
        String formattedValue;
        if ((flags & 8) != 0L) {
            // Concatenating the boxed Integer turns, for example, 35 into "35%".
            formattedValue = percent + "%";
        } else {
            formattedValue = null;
        }
        long rebind = flags & 3;
        // With no percent the text stays null, so the label is cleared as well as hidden.
        if (rebind != 0 && hasPercent) {
            percentText = formattedValue;
        }
        if (rebind != 0) {
            BindingAdapters.setText(this.titleView, title);
            BindingAdapters.setText(this.subtitleView, subtitle);
            IconBindingAdapters.setIcon(this.iconControl, icon);
            BindingAdapters.setText(this.valueView, valueText);
            BindingAdapters.setText(this.valueIcon, percentText);
            // View.INVISIBLE keeps the label's space so the row layout does not shift.
            this.valueIcon.setVisibility(hidePercent ? View.INVISIBLE : View.VISIBLE);
            // View.setRotation exists from API level 11; each pass resets the icon to 0 so no
            // earlier rotation remains.
            if (ViewDataBinding.SDK_INT >= 11) {
                this.iconControl.setRotation(0);
            }
        }
        // A plain setViewModel pass (flags 1) stops here, since colour, tint and glyph do not
        // depend on the entry.
        if ((flags & 2) != 2L) {
            return;
        }
        this.valueIcon.setTextColor(-10903821);
        TextViewCompat.setCompoundDrawableTint(this.valueIcon, ColorStateList.valueOf(-10903821));
        WeatherBindingAdapters.bindIcon(this.valueIcon, "\uf084");
    }

    static {
        // Pairs the layout_bar and range_gradient_bar ids with slots 6 and 7.
        VIEW_ID_MAP.put(R.id.layout_bar, 6);
        VIEW_ID_MAP.put(R.id.range_gradient_bar, 7);
    }
}
