/*
 * Holds the views of an hourly forecast layout, a LinearLayout and its RecyclerView, plus the
 * ForecastViewModel they show. Each subclass decides how setViewModel stores the model and
 * refreshes the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.observer.ForecastViewModel;

public abstract class HourlyForecastBaseBinding extends ViewDataBinding {

    public final LinearLayout layout;

    public final RecyclerView recycler;

    public ForecastViewModel viewModel;

    protected HourlyForecastBaseBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, RecyclerView recycler) {
        // Reserves one observable local field in the base class.
        super(bindingComponent, root, 1);
        this.layout = layout;
        this.recycler = recycler;
    }

    public abstract void setViewModel(ForecastViewModel viewModel);
}
