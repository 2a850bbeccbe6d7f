package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.lanrarel.common.controls.TextViewDrawableCompat;

import panel.PanelModel;
import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

/**
 * View holder for a card with a circular progress indicator, value text between two drawable
 * texts, a caption row and a footer row, each row grouped by a Flow. Subclasses read panelModel and
 * own the dirty flags and the binding pass.
 */
public abstract class ProgressBindingBase extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final AppCompatImageView backgroundImage;
    public final View overlayView;
    public final AppCompatImageView rootImage;
    public final AppCompatTextView headerText;
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView primaryText;
    public final TextViewDrawableCompat startDetailText;
    public final TextViewDrawableCompat endDetailText;
    public final AppCompatTextView extraText;
    public final Flow extraGroup;
    public final AppCompatImageView extraIcon;
    public final AppCompatTextView secondaryText;
    public final Flow directionGroup;
    public final AppCompatImageView directionIcon;
    public final AppCompatTextView directionText;
    public PanelModel panelModel;

    /**
     * Fifteen views arrive in field order, and each lands in one final field. A reordered call
     * would bind values to the wrong views.
     */
    public ProgressBindingBase(DataBindingComponent component, View view, AppCompatImageView appCompatImageView, View dividerView, AppCompatImageView badgeImageView, AppCompatTextView appCompatTextView, CircularProgressIndicator circularProgressIndicator, AppCompatTextView valueTextView, TextViewDrawableCompat textViewDrawableCompat, TextViewDrawableCompat trailingDrawableView, AppCompatTextView captionTextView, Flow flow, AppCompatImageView badgeImage, AppCompatTextView footerTextView, Flow footerFlowView, AppCompatImageView footerImageView, AppCompatTextView footerTitleTextView) {
        super(component, view, 0);
        this.backgroundImage = appCompatImageView;
        this.overlayView = dividerView;
        this.rootImage = badgeImageView;
        this.headerText = appCompatTextView;
        this.progressIndicator = circularProgressIndicator;
        this.primaryText = valueTextView;
        this.startDetailText = textViewDrawableCompat;
        this.endDetailText = trailingDrawableView;
        this.extraText = captionTextView;
        this.extraGroup = flow;
        this.extraIcon = badgeImage;
        this.secondaryText = footerTextView;
        this.directionGroup = footerFlowView;
        this.directionIcon = footerImageView;
        this.directionText = footerTitleTextView;
    }
}
