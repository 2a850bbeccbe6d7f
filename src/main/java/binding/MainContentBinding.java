/*
 * Holds the views of the main screen's content layout as final fields, set once in the
 * constructor, along with the WeatherNowViewModel the layout shows. The binding component, root
 * view and local field count go straight to the project's ViewDataBinding base. Binding the view
 * model is left to a concrete subclass through setViewModel.
 */
package binding;

import main.WeatherNowViewModel;

import android.view.View;
import android.widget.GridLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lanrarel.simpleweather.controls.ClockToolbar;
import com.lanrarel.simpleweather.controls.ObservableNestedScrollView;

public abstract class MainContentBinding extends databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    public final View iconContainer;
    public final AppCompatImageView imgWeatherIcon;
    public final GridLayout itemsRoot;
    public final ClockToolbar toolBar;
    public final View spacerView;
    public final ContentLoadingProgressBar progressBar;
    public final SwipeRefreshLayout swipeLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ObservableNestedScrollView scrollView;
    /**
     * This is a second ClockToolbar field, filled from its own constructor argument separately
     * from toolBar.
     */
    public final ClockToolbar clockToolbar;
    public final AppCompatTextView txtLocation;
    /**
     * Not a constructor argument: this is the root view that is also passed to the superclass.
     */
    public final View contentView;
    /**
     * Public and not final. Nothing in this class assigns it, so it stays null until a subclass or
     * caller sets it.
     */
    public WeatherNowViewModel mViewModel;

    public MainContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar,
            View iconContainer, AppCompatImageView imgWeatherIcon, GridLayout itemsRoot, ClockToolbar toolBar,
            View spacerView, ContentLoadingProgressBar progressBar, SwipeRefreshLayout swipeLayout,
            CoordinatorLayout coordinatorLayout, ObservableNestedScrollView scrollView, ClockToolbar clockToolbar,
            AppCompatTextView txtLocation) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.iconContainer = iconContainer;
        this.imgWeatherIcon = imgWeatherIcon;
        this.itemsRoot = itemsRoot;
        this.toolBar = toolBar;
        this.spacerView = spacerView;
        this.progressBar = progressBar;
        this.swipeLayout = swipeLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.scrollView = scrollView;
        this.clockToolbar = clockToolbar;
        this.txtLocation = txtLocation;
        this.contentView = root;
    }

    /**
     * Each subclass decides how the view model is stored and bound; this class only declares the
     * entry point.
     */
    public abstract void setViewModel(WeatherNowViewModel viewModel);
}
