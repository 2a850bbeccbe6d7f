package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;

import com.lanrarel.simpleweather.controls.AQIProgressBar;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import model.AqiDetails;

/**
 * View holder for an air-quality card: header texts, index, progress bar, and six pollutant rows,
 * each a Flow paired with its TextView. Subclasses own the dirty flags and the binding pass.
 */
public abstract class AqiBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView indexView;
    public final AppCompatTextView descriptionView;
    public final AQIProgressBar progressBar;
    public final Flow firstPollutantFlow;
    public final TextView firstPollutantView;
    public final Flow secondPollutantFlow;
    public final TextView secondPollutantView;
    public final Flow thirdPollutantFlow;
    public final TextView thirdPollutantView;
    public final Flow fourthPollutantFlow;
    public final TextView fourthPollutantView;
    public final Flow fifthPollutantFlow;
    public final TextView fifthPollutantView;
    public final Flow sixthPollutantFlow;
    public final TextView sixthPollutantView;
    public AqiDetails viewModel;

    /**
     * Flow and TextView arguments come in pairs, first through sixth. Swapping the order would
     * bind one pollutant's value to another row's views.
     */
    public AqiBindingBase(DataBindingComponent component, View view, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, AppCompatTextView indexTextView, AppCompatTextView descriptionTextView, AQIProgressBar aqiProgressBar, Flow flow, TextView textView, Flow secondFlow, TextView secondTextView, Flow thirdFlow, TextView thirdTextView, Flow fourthFlow, TextView fourthTextView, Flow fifthFlow, TextView fifthTextView, Flow sixthFlow, TextView sixthTextView) {
        super(component, view, 0);
        this.titleView = titleTextView;
        this.subtitleView = subtitleTextView;
        this.indexView = indexTextView;
        this.descriptionView = descriptionTextView;
        this.progressBar = aqiProgressBar;
        this.firstPollutantFlow = flow;
        this.firstPollutantView = textView;
        this.secondPollutantFlow = secondFlow;
        this.secondPollutantView = secondTextView;
        this.thirdPollutantFlow = thirdFlow;
        this.thirdPollutantView = thirdTextView;
        this.fourthPollutantFlow = fourthFlow;
        this.fourthPollutantView = fourthTextView;
        this.fifthPollutantFlow = fifthFlow;
        this.fifthPollutantView = fifthTextView;
        this.sixthPollutantFlow = sixthFlow;
        this.sixthPollutantView = sixthTextView;
    }

    /**
     * Implementations store the model, then mark it dirty and request a rebind. Otherwise the card
     * keeps showing the old values.
     */
    public abstract void setViewModel(AqiDetails aqiDetails);
}
