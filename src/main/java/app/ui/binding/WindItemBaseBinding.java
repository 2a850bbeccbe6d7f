/*
 * Holds the views of a wind card, which are a title, an icon control and a linear progress
 * indicator, along with the view model a subclass binds into them. The constructor passes 1 to the
 * base class, declaring one observed-data slot that the subclass uses for the forecast holder.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.lanrarel.common.controls.IconControl;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import viewmodel.WeatherViewModel;

public abstract class WindItemBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final IconControl iconControl;

    public final LinearProgressIndicator progressBar;

    public final AppCompatTextView titleText;

    /**
     * Set through setViewModel; until a model is supplied this field is null.
     */
    public WeatherViewModel viewModel;

    public WindItemBaseBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView titleText, IconControl iconControl, LinearProgressIndicator progressBar) {
        super(dataBindingComponent, view, 1);
        this.titleText = titleText;
        this.iconControl = iconControl;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(WeatherViewModel viewModel);
}
