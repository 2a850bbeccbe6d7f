/*
 * Holds the views of a range-bar row: title and subtitle texts, an icon, a value text, an
 * icon-bearing value label, a container and a GradientBar. It also holds the ForecastRangeEntry
 * shown in that row. Only references are stored here; LayoutRangeBarBinding sets viewModel and
 * fills the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrarel.common.controls.IconControl;
import com.lanrarel.common.controls.TextViewWeatherIconDrawableCompat;
import com.lanrarel.simpleweather.controls.GradientBar;

import chart.ForecastRangeEntry;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

public abstract class GradientBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView titleView;
    public final TextView subtitleView;
    public final IconControl iconControl;
    public final TextView valueView;
    public final TextViewWeatherIconDrawableCompat valueIcon;
    public final LinearLayout container;
    public final GradientBar gradientBar;
    public ForecastRangeEntry viewModel;

    public GradientBindingBase(DataBindingComponent component, View view, TextView titleView, TextView subtitleView, IconControl iconControl, TextView valueView, TextViewWeatherIconDrawableCompat valueIcon, LinearLayout container, GradientBar gradientBar) {
        // Zero observed slots, so edits inside the entry do not trigger a rebind; the setter must
        // be called again.
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconControl = iconControl;
        this.valueView = valueView;
        this.valueIcon = valueIcon;
        this.container = container;
        this.gradientBar = gradientBar;
    }
}
