/*
 * Stores fifteen view references and a PanelModel field. It passes zero observed slots to
 * ViewDataBinding, so changes inside the model cause no rebind on their own. The constructor only
 * assigns each argument to the final field of the same role, and nothing here writes to a view.
 */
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
    /**
     * Starts null; nothing in this class assigns it.
     */
    public PanelModel panelModel;

    public ProgressBindingBase(DataBindingComponent component, View view, AppCompatImageView backgroundImage, View overlayView, AppCompatImageView rootImage, AppCompatTextView headerText, CircularProgressIndicator progressIndicator, AppCompatTextView primaryText, TextViewDrawableCompat startDetailText, TextViewDrawableCompat endDetailText, AppCompatTextView extraText, Flow extraGroup, AppCompatImageView extraIcon, AppCompatTextView secondaryText, Flow directionGroup, AppCompatImageView directionIcon, AppCompatTextView directionText) {
        // Zero observed slots, so a subclass must rebind explicitly after the model changes.
        super(component, view, 0);
        this.backgroundImage = backgroundImage;
        this.overlayView = overlayView;
        this.rootImage = rootImage;
        this.headerText = headerText;
        this.progressIndicator = progressIndicator;
        this.primaryText = primaryText;
        this.startDetailText = startDetailText;
        this.endDetailText = endDetailText;
        this.extraText = extraText;
        this.extraGroup = extraGroup;
        this.extraIcon = extraIcon;
        this.secondaryText = secondaryText;
        this.directionGroup = directionGroup;
        this.directionIcon = directionIcon;
        this.directionText = directionText;
    }
}
