/*
 * Holds the seventeen views of the condition panel and the two variables they show, a DetailsModel
 * and a WeatherViewModel. The constructor stores every view in one pass. Each layout variant's
 * subclass passes its own localFieldCount and implements both setters, which decide how each model
 * reaches the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrarel.common.controls.IconControl;
import com.lanrarel.common.controls.TextViewDrawableCompat;
import com.lanrarel.simpleweather.controls.AspectRatioFrameLayout;

import models.DetailsModel;
import viewmodel.WeatherViewModel;

/** The condition panel of the weather-now screen; a layout leaves out the views it lacks (null). */
public abstract class WeatherBaseBinding extends ViewDataBinding {

    /**
     * Like each view field below, this can be null in a variant that lacks the view, so any code
     * using it has to check for null first.
     */
    public final LinearLayout flowContainer;

    public final AppCompatTextView headerText;

    public final LinearLayout alertContainer;

    public final AppCompatImageView alertIcon;

    public final AppCompatImageView summaryIcon;

    public final AspectRatioFrameLayout alertView;

    /**
     * A Space, so it takes room in the layout without drawing anything.
     */
    public final Space barrier;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView summaryText;

    public final AppCompatTextView summaryTile;

    public final TextViewDrawableCompat conditionText;

    public final LinearLayout footerContainer;

    public final IconControl statusIcon;

    public final TextViewDrawableCompat statusTextView;

    public final AppCompatTextView detailsTextView;

    public final AppCompatTextView obsTimeText;

    public DetailsModel detailsModel;

    public WeatherViewModel viewModel;

    protected WeatherBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout flowContainer, AppCompatTextView headerText, LinearLayout alertContainer, AppCompatImageView alertIcon, AppCompatImageView summaryIcon, AspectRatioFrameLayout alertView, Space barrier, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView summaryText, AppCompatTextView summaryTile, TextViewDrawableCompat conditionText, LinearLayout footerContainer, IconControl statusIcon, TextViewDrawableCompat statusTextView, AppCompatTextView detailsTextView, AppCompatTextView obsTimeText) {
        // Unlike the other bindings here, the number of observable local fields comes from the
        // subclass, so each layout variant picks its own.
        super(bindingComponent, root, localFieldCount);
        this.flowContainer = flowContainer;
        this.headerText = headerText;
        this.alertContainer = alertContainer;
        this.alertIcon = alertIcon;
        this.summaryIcon = summaryIcon;
        this.alertView = alertView;
        this.barrier = barrier;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.summaryTile = summaryTile;
        this.conditionText = conditionText;
        this.footerContainer = footerContainer;
        this.statusIcon = statusIcon;
        this.statusTextView = statusTextView;
        this.detailsTextView = detailsTextView;
        this.obsTimeText = obsTimeText;
    }

    /**
     * Abstract, so each variant decides which of its views the details model updates.
     */
    public abstract void setDetailsModel(DetailsModel detailsModel);

    /**
     * Each variant's subclass likewise chooses how the weather model reaches its views.
     */
    public abstract void setViewModel(WeatherViewModel viewModel);
}
