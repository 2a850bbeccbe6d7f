package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanrarel.common.controls.TextViewDrawableCompat;

import cards.WeatherCardState;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

/**
 * View holder for a card with a circular progress indicator, value text between two drawable
 * texts, a caption row and a footer row, each row grouped by a Flow. Subclasses read viewModel and
 * own the dirty flags and the binding pass.
 */
public abstract class ProgressBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView iconView;
    public final View divider;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView titleView;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView valueView;
    public final TextViewDrawableCompat leadingDrawable;
    public final TextViewDrawableCompat trailingDrawable;
    public final AppCompatTextView captionView;
    public final Flow captionFlow;
    public final AppCompatImageView badgeView;
    public final AppCompatTextView footerView;
    public final Flow footerFlow;
    public final AppCompatImageView footerIcon;
    public final AppCompatTextView footerTitleView;
    public WeatherCardState viewModel;

    /**
     * Fifteen views arrive in field order, and each lands in one final field. A reordered call
     * would bind values to the wrong views.
     */
    public ProgressBindingBase(DataBindingComponent component, View view, AppCompatImageView appCompatImageView, View dividerView, AppCompatImageView badgeImageView, AppCompatTextView appCompatTextView, CircularProgressIndicator circularProgressIndicator, AppCompatTextView valueTextView, TextViewDrawableCompat textViewDrawableCompat, TextViewDrawableCompat trailingDrawableView, AppCompatTextView captionTextView, Flow flow, AppCompatImageView badgeImage, AppCompatTextView footerTextView, Flow footerFlowView, AppCompatImageView footerImageView, AppCompatTextView footerTitleTextView) {
        super(component, view, 0);
        this.iconView = appCompatImageView;
        this.divider = dividerView;
        this.badgeIcon = badgeImageView;
        this.titleView = appCompatTextView;
        this.progressIndicator = circularProgressIndicator;
        this.valueView = valueTextView;
        this.leadingDrawable = textViewDrawableCompat;
        this.trailingDrawable = trailingDrawableView;
        this.captionView = captionTextView;
        this.captionFlow = flow;
        this.badgeView = badgeImage;
        this.footerView = footerTextView;
        this.footerFlow = footerFlowView;
        this.footerIcon = footerImageView;
        this.footerTitleView = footerTitleTextView;
    }
}
