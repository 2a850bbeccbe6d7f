/*
 * Holds the views of a moon phase layout: a RecyclerView, a location text view and two icon text
 * views for the summary and the details. It also holds the WeatherViewModel they show. The
 * constructor only stores the views, and subclasses implement setViewModel and the passes that
 * fill them.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrarel.common.controls.TextViewWeatherIconDrawableCompat;

import viewmodel.WeatherViewModel;

public abstract class MoonPhaseBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerview;

    public final AppCompatTextView txtPhaseLocation;

    public final TextViewWeatherIconDrawableCompat txtSummary;

    public final TextViewWeatherIconDrawableCompat txtDetails;

    public WeatherViewModel viewModel;

    protected MoonPhaseBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerview, AppCompatTextView txtPhaseLocation, TextViewWeatherIconDrawableCompat txtSummary, TextViewWeatherIconDrawableCompat txtDetails) {
        // Reserves one observable local field slot in the base class.
        super(bindingComponent, root, 1);
        this.recyclerview = recyclerview;
        this.txtPhaseLocation = txtPhaseLocation;
        this.txtSummary = txtSummary;
        this.txtDetails = txtDetails;
    }

    public abstract void setViewModel(WeatherViewModel viewModel);
}
