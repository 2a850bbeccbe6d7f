/*
 * Holds the two views of a forecast range-bar layout, a LinearLayout and its
 * ForecastRangeBarGraphView, plus the ForecastViewModel they show. Setting the model stores it,
 * tells listeners and asks for a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.observer.ForecastViewModel;
import com.lanrarel.simpleweather.controls.ForecastRangeBarGraphView;

public abstract class ForecastRangeBarBaseBinding extends ViewDataBinding {

    public final LinearLayout layout;

    public final ForecastRangeBarGraphView graph;

    public ForecastViewModel viewModel;

    protected ForecastRangeBarBaseBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, ForecastRangeBarGraphView graph) {
        super(bindingComponent, root, 1);
        this.layout = layout;
        this.graph = graph;
    }

    public void setViewModel(ForecastViewModel viewModel) {
        this.viewModel = viewModel;
        // Property id 4 goes to change listeners. The subclass's invalidateAll then marks every
        // binding dirty.
        notifyPropertyChanged(4);
        invalidateAll();
    }
}
