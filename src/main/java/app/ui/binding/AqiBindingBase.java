/*
 * Holds the views of an air-quality card: title, subtitle, index and description texts, a progress
 * bar, and six pollutant rows, each a Flow paired with a TextView. The constructor only stores the
 * view references it is given. The viewModel field and the whole binding pass are left to a
 * subclass, as LayoutAqiForecastItemBinding shows.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;

import com.lanrarel.simpleweather.controls.AQIProgressBar;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;
import model.AqiDetails;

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
    /**
     * Stays null until setViewModel assigns it; the subclass binding pass turns a null model into
     * cleared texts and zero values.
     */
    public AqiDetails viewModel;

    public AqiBindingBase(DataBindingComponent component, View view, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView indexView, AppCompatTextView descriptionView, AQIProgressBar progressBar, Flow firstPollutantFlow, TextView firstPollutantView, Flow secondPollutantFlow, TextView secondPollutantView, Flow thirdPollutantFlow, TextView thirdPollutantView, Flow fourthPollutantFlow, TextView fourthPollutantView, Flow fifthPollutantFlow, TextView fifthPollutantView, Flow sixthPollutantFlow, TextView sixthPollutantView) {
        // Zero observed slots, unlike LayoutLocationHeaderBinding, which passes 1 and watches slot
        // 0. Changes inside an AqiDetails therefore reach the views only through another
        // setViewModel call.
        super(component, view, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.indexView = indexView;
        this.descriptionView = descriptionView;
        this.progressBar = progressBar;
        this.firstPollutantFlow = firstPollutantFlow;
        this.firstPollutantView = firstPollutantView;
        this.secondPollutantFlow = secondPollutantFlow;
        this.secondPollutantView = secondPollutantView;
        this.thirdPollutantFlow = thirdPollutantFlow;
        this.thirdPollutantView = thirdPollutantView;
        this.fourthPollutantFlow = fourthPollutantFlow;
        this.fourthPollutantView = fourthPollutantView;
        this.fifthPollutantFlow = fifthPollutantFlow;
        this.fifthPollutantView = fifthPollutantView;
        this.sixthPollutantFlow = sixthPollutantFlow;
        this.sixthPollutantView = sixthPollutantView;
    }

    /**
     * The implementation stores the model, sets dirty bit 1, notifies property id 7 and requests a
     * rebind.
     */
    public abstract void setViewModel(AqiDetails aqiDetails);
}
