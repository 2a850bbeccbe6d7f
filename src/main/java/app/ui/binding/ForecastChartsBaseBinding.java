/*
 * Declares the views of a forecast charts layout: two cards, each with a graph panel. It also
 * holds the view model that a subclass's setViewModel stores and binds.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanrarel.simpleweather.controls.graphs.ForecastGraphPanel;

import app.observer.ForecastViewModel;

public abstract class ForecastChartsBaseBinding extends ViewDataBinding {

    public final MaterialCardView hourlyChartsCard;

    public final ForecastGraphPanel graph;

    public final MaterialCardView forecastChartsCard;

    public final ForecastGraphPanel forecastGraph;

    /**
     * Nothing in this class assigns it. Storing it is left to setViewModel.
     */
    public ForecastViewModel viewModel;

    protected ForecastChartsBaseBinding(DataBindingComponent bindingComponent, View root, MaterialCardView hourlyChartsCard, ForecastGraphPanel graph, MaterialCardView forecastChartsCard, ForecastGraphPanel forecastGraph) {
        super(bindingComponent, root, 2);
        this.hourlyChartsCard = hourlyChartsCard;
        this.graph = graph;
        this.forecastChartsCard = forecastChartsCard;
        this.forecastGraph = forecastGraph;
    }

    public abstract void setViewModel(ForecastViewModel viewModel);
}
