/*
 * Holds the five views of an air-quality card, which are the title, value, label and extra texts
 * and the progress bar, along with the view model a subclass binds into them. The constructor
 * passes 1 to the base class, which declares one observed-data slot; the subclass uses that slot
 * for the forecast holder.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrarel.simpleweather.controls.AQIProgressBar;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import viewmodel.WeatherViewModel;

public abstract class AqiItemBaseBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final AppCompatTextView extraText;

    public final AppCompatTextView labelText;

    public final AQIProgressBar progressBar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView valueText;

    /**
     * Set through setViewModel; until a model is supplied this field is null.
     */
    public WeatherViewModel viewModel;

    public AqiItemBaseBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView labelText, AppCompatTextView extraText, AQIProgressBar progressBar) {
        super(dataBindingComponent, view, 1);
        this.titleText = titleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.extraText = extraText;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(WeatherViewModel weatherViewModel);
}
